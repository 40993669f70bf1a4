// Stands in for the Paper server and its console.
package org.bukkit.plugin.java

import com.selsanix.extracommands.ExtraCommandsPlugin
import io.papermc.paper.command.brigadier.CommandSourceStack
import io.papermc.paper.command.brigadier.Commands
import org.bukkit.entity.Player

abstract class JavaPlugin {
    /**
     * Bukkit's onEnable is an empty open method, not abstract.
     */
    abstract fun onEnable()
}

fun main(players: Array<String>) {
    players.forEach { Commands.players += Player(it) }
    ExtraCommandsPlugin().onEnable()
    val console = CommandSourceStack(Player("Console", true))
    generateSequence(::readLine).forEach { Commands.dispatch(console, it) }
}
