// Stands in for Bukkit's online player.
package org.bukkit.entity

import net.kyori.adventure.text.Component
import net.kyori.adventure.text.minimessage.MiniMessage

class Player(val name: String, private val op: Boolean = false) {
    var viewDistance = 10
        set(value) {
            println("$name's view distance: $field -> $value")
            field = value
        }

    /**
     * Ignores the permission name; Bukkit checks granted permissions.
     */
    fun hasPermission(permission: String) = op

    fun sendMessage(message: Component) = println("[$name] " + MiniMessage.miniMessage().serialize(message))
}
