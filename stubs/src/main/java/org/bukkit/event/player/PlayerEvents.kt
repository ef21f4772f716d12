// Bukkit API stand-in: join and quit events.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent(val player: Player) {
    var joinMessage: String? = null
}

class PlayerQuitEvent(val player: Player) {
    var quitMessage: String? = null
}
