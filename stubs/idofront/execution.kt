// Stands in for idofront.
package com.selsanix.idofront.commands.execution

import net.kyori.adventure.text.Component

class CommandExecutionFailedException(val replyWith: Component?) : Exception()
