// Bukkit API stand-in: the plugin manager. It calls handlers lowest priority first, and last found first within one.
package org.bukkit.plugin

import java.lang.reflect.Method
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener

class PluginManager {
    private val handlers = mutableListOf<Pair<Listener, Method>>()

    fun registerEvents(listener: Listener, plugin: Any) {
        handlers += listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.map { listener to it }
    }

    fun callEvent(event: Any) = handlers.filter { it.second.parameterTypes[0].isInstance(event) }.reversed()
        .sortedBy { it.second.getAnnotation(EventHandler::class.java).priority }.forEach { it.second.invoke(it.first, event) }
}
