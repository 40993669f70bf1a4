/*
 * Registers the viewdistance command on enable: stores the plugin in the global extraCommands
 * context, declares three positional argument parsers, and applies ViewDistanceExecutes, built
 * from a permission-named IdoCommand and those arguments, to the literal before registration.
 */
package com.selsanix.extracommands

import com.selsanix.extracommands.commands.ViewDistanceExecutes
import com.selsanix.idofront.commands.brigadier.IdoArgument
import com.selsanix.idofront.commands.brigadier.IdoCommand
import io.papermc.paper.command.brigadier.Commands
import org.bukkit.plugin.java.JavaPlugin
import kotlin.time.Duration

class ExtraCommandsContext(val plugin: ExtraCommandsPlugin)

/**
 * Assigned in onEnable; reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var extraCommands: ExtraCommandsContext

class ExtraCommandsPlugin : JavaPlugin() {
    override fun onEnable() {
        extraCommands = ExtraCommandsContext(this)
        val arguments = listOf(
            IdoArgument("players", 0, Commands.players()),
            IdoArgument("viewDistance", 1, String::toInt),
            IdoArgument("duration", 2, Duration::parse),
        )
        val command = IdoCommand("extracommands.viewdistance")
        Commands.register(Commands.literal("viewdistance").also(ViewDistanceExecutes(command, arguments, arguments)))
    }
}
