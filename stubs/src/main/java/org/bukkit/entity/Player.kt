// Bukkit API stand-in: a player, who has played before once their data is saved.
package org.bukkit.entity

import org.bukkit.command.CommandSender

private val saved = mutableSetOf<String>()

class Player(override val name: String, private val permissions: List<String>) : CommandSender {
    override fun sendMessage(message: String) = println("[to $name] $message")
    fun hasPermission(permission: String) = permission in permissions
    fun hasPlayedBefore() = name in saved
    fun loadData() {}
    fun saveData() { saved += name }
}
