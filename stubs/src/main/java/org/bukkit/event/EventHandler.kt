// Bukkit API stand-in: listeners and their handlers.
package org.bukkit.event

interface Listener

annotation class EventHandler
