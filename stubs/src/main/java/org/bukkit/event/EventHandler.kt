// Bukkit API stand-in: listeners and their handlers.
package org.bukkit.event

interface Listener

annotation class EventHandler(val priority: EventPriority = EventPriority.NORMAL)

enum class EventPriority { NORMAL, HIGH, HIGHEST }
