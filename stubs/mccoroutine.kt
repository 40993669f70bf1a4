// Stands in for MCCoroutine: the block runs at once, up to its first suspension.
package com.github.shynixn.mccoroutine.bukkit

import kotlinx.coroutines.*
import org.bukkit.plugin.java.JavaPlugin

fun JavaPlugin.launch(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Unconfined, block = block)
