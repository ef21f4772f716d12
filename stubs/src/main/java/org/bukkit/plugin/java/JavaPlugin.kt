// Bukkit API stand-in: JavaPlugin, which has the commands that plugin.yml declares.
package org.bukkit.plugin.java

import org.bukkit.command.Command

open class JavaPlugin {
    private val commands = Regex("(?m)^  (\\w+):").findAll(description).associate { it.groupValues[1] to Command() }

    open fun onEnable() {}
    open fun onDisable() {}
    fun getCommand(name: String) = commands[name]

    companion object {
        val description = JavaPlugin::class.java.getResource("/plugin.yml")!!.readText()
    }
}
