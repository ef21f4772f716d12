// Bukkit API stand-in: commands and their senders.
package org.bukkit.command

class Command {
    var executor: CommandExecutor? = null
}

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

interface CommandSender {
    val name: String
    fun sendMessage(message: String)
}
