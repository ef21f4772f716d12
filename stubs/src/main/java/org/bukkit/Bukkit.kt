// Bukkit API stand-in: Bukkit, and main, a server that runs the plugin on typed joins, quits and commands.
@file:JvmName("Server")
package org.bukkit

import org.bukkit.entity.Player
import org.bukkit.event.player.*
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin

object Bukkit {
    @JvmStatic val pluginManager = PluginManager()
}

fun main() {
    val main = Regex("main: (\\S+)").find(JavaPlugin.description)!!.groupValues[1]
    val plugin = Class.forName(main).getConstructor().newInstance() as JavaPlugin
    plugin.onEnable()
    generateSequence(::readLine).map { it.split(" ") }.forEach { words ->
        val player = Player(words[1], words.drop(2))
        // Unlike Bukkit, commands here get no arguments, and a false result shows no usage
        // message.
        when (words[0]) {
            "join" -> println(PlayerJoinEvent(player).also(Bukkit.pluginManager::callEvent).joinMessage)
            "quit" -> println(PlayerQuitEvent(player).also(Bukkit.pluginManager::callEvent).quitMessage)
            else -> plugin.getCommand(words[0])!!.let { it.executor!!.onCommand(player, it, words[0], arrayOf()) }
        }
    }
    plugin.onDisable()
}
