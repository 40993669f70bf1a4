/*
 * Checks the viewdistance command end to end against the stubs: a non-op sender leaves both
 * players at 10, an op console sets everyone matched by @a to 4, and after the 1s duration elapses
 * both return to 10.
 */
package com.selsanix.extracommands

import io.papermc.paper.command.brigadier.CommandSourceStack
import io.papermc.paper.command.brigadier.Commands
import org.bukkit.entity.Player
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtraCommandsTest {
    @Test
    fun viewDistance() {
        val players = listOf(Player("Steve"), Player("Alex"))
        Commands.players += players
        ExtraCommandsPlugin().onEnable()
        Commands.dispatch(CommandSourceStack(players[0]), "viewdistance @a 4 1s")
        assertEquals(listOf(10, 10), players.map { it.viewDistance })
        Commands.dispatch(CommandSourceStack(Player("Console", true)), "viewdistance @a 4 1s")
        assertEquals(listOf(4, 4), players.map { it.viewDistance })
        Thread.sleep(1500)
        assertEquals(listOf(10, 10), players.map { it.viewDistance })
    }
}
