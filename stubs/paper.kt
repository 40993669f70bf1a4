// Stands in for Paper: its players, commands and dispatcher.
package io.papermc.paper.command.brigadier

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.builder.CommandContext
import com.selsanix.idofront.textcomponents.miniMsg
import org.bukkit.entity.Player

class CommandSourceStack(val sender: Player)

object Commands {
    val players = mutableListOf<Player>()
    private val nodes = mutableMapOf<String, ArgumentBuilder<CommandSourceStack, *>>()

    fun literal(name: String) = ArgumentBuilder<CommandSourceStack, Any>(name)

    fun register(node: ArgumentBuilder<CommandSourceStack, *>) = nodes.put(node.name, node)

    fun players() = { name: String -> players.filter { name == "@a" || it.name == name }.toMutableList() }

    fun dispatch(source: CommandSourceStack, line: String) {
        val words = line.split(" ")
        val node = nodes[words[0]]?.takeIf { it.requirement(source) }
        val command = node?.command ?: return source.sender.sendMessage("Unknown command".miniMsg())
        command(CommandContext(source, words.drop(1)))
    }
}
