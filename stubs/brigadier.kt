// Stands in for Brigadier.
package com.mojang.brigadier.builder

/**
 * Brigadier's input is one string, not split words.
 */
class CommandContext<S>(val source: S, val input: List<String>)

open class ArgumentBuilder<S, T>(val name: String) {
    var requirement: (S) -> Boolean = { true }
    var command: ((CommandContext<S>) -> Int)? = null

    fun requires(requirement: (S) -> Boolean) = apply { this.requirement = requirement }

    fun executes(command: (CommandContext<S>) -> Int) = apply { this.command = command }
}
