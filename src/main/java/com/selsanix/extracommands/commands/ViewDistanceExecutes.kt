/*
 * Builds the Brigadier execution step for a command that temporarily changes players' view
 * distance. The command invoker attaches an optional permission check and an executes handler to
 * the builder it is given. The handler reads the players, distance and duration arguments, then
 * hands them to a coroutine on the plugin's scope. That coroutine applies the new distance, waits
 * out the duration, and restores each player's earlier value.
 */
package com.selsanix.extracommands.commands

import com.github.shynixn.mccoroutine.bukkit.launch
import com.selsanix.extracommands.extraCommands
import com.selsanix.idofront.commands.brigadier.IdoArgument
import com.selsanix.idofront.commands.brigadier.IdoCommand
import com.selsanix.idofront.commands.brigadier.context.IdoCommandContext
import com.selsanix.idofront.commands.execution.CommandExecutionFailedException
import com.selsanix.idofront.textcomponents.miniMsg
import com.mojang.brigadier.builder.ArgumentBuilder
import io.papermc.paper.command.brigadier.CommandSourceStack
import kotlinx.coroutines.delay
import org.bukkit.entity.Player
import kotlin.time.Duration

class ViewDistanceExecutes(
    private val command: IdoCommand,
    private val registered: List<IdoArgument<*>>,
    private val refs: List<IdoArgument<*>>,
) : (ArgumentBuilder<CommandSourceStack, *>) -> Unit {
    override fun invoke(builder: ArgumentBuilder<CommandSourceStack, *>) {
        builder.apply {
            // A null or empty permission adds no requirement, so any source may run the command.
            this@ViewDistanceExecutes.command.permission?.takeIf { it.isNotEmpty() }?.let { perm ->
                requires(ViewDistancePermissionPredicate(perm))
            }
            executes { brigadierContext ->
                try {
                    val context = IdoCommandContext(brigadierContext)
                    // Registered arguments first, then any remaining referenced ones
                    val order = registered + refs.drop(registered.size)
                    // Positions 0, 1 and 2 must hold the players, distance and duration arguments
                    // in that order.
                    val playersArgument = order[0] as IdoArgument<MutableList<Player>>
                    val viewDistanceArgument = order[1] as IdoArgument<Int>
                    val durationArgument = order[2] as IdoArgument<Duration>

                    val players = context.getArgumentOrNull(playersArgument) ?: context.fail(
                        "<red>Argument ${playersArgument.name} not found".miniMsg()
                    )
                    val viewDistance = context.getArgumentOrNull(viewDistanceArgument) ?: context.fail(
                        "<red>Argument ${viewDistanceArgument.name} not found".miniMsg()
                    )
                    val duration = context.getArgumentOrNull(durationArgument) ?: context.fail(
                        "<red>Argument ${durationArgument.name} not found".miniMsg()
                    )
                    // Launching returns control to Brigadier at once, so failures inside the
                    // coroutine are not handled by the catches below.
                    extraCommands.plugin.launch {
                        viewDistanceCommandsLaunch(
                            players,
                            context,
                            viewDistance,
                            duration,
                        )
                    }
                } catch (e: CommandExecutionFailedException) {
                    val message = e.replyWith
                    if (message != null) {
                        brigadierContext.source.sender.sendMessage(message)
                    }
                } catch (e: Exception) {
                    // Any other error, including a short argument list, is printed and reported to
                    // the sender generically.
                    e.printStackTrace()
                    brigadierContext.source.sender.sendMessage("<red>An error occurred while executing this command.".miniMsg())
                }
                // Returns 1 even when a failure message was sent.
                1
            }
        }
    }

}

class ViewDistancePermissionPredicate(private val permission: String) : (CommandSourceStack) -> Boolean {
    override fun invoke(source: CommandSourceStack) = source.sender.hasPermission(permission)
}

suspend fun viewDistanceCommandsLaunch(
    players: MutableList<Player>,
    context: IdoCommandContext,
    viewDistance: Int,
    duration: Duration,
) {
    // Snapshotting before the change lets each player be restored to their own earlier distance.
    val previous = players.associateWith { it.viewDistance }
    players.forEach { it.viewDistance = viewDistance }
    context.sender.sendMessage("<green>View distance $viewDistance for $duration".miniMsg())
    // Suspends without blocking the server thread; a zero duration restores immediately.
    delay(duration)
    previous.forEach { (player, distance) -> player.viewDistance = distance }
}
