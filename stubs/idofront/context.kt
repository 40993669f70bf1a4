// Stands in for idofront.
package com.selsanix.idofront.commands.brigadier.context

import com.mojang.brigadier.builder.CommandContext
import com.selsanix.idofront.commands.brigadier.IdoArgument
import com.selsanix.idofront.commands.execution.CommandExecutionFailedException
import io.papermc.paper.command.brigadier.CommandSourceStack
import net.kyori.adventure.text.Component

class IdoCommandContext(val context: CommandContext<CommandSourceStack>) {
    val sender = context.source.sender

    /**
     * Parses the word at the argument's index on each call; a missing word gives null.
     */
    fun <T> getArgumentOrNull(argument: IdoArgument<T>) = context.input.getOrNull(argument.index)?.let(argument.parse)

    fun fail(message: Component): Nothing = throw CommandExecutionFailedException(message)
}
