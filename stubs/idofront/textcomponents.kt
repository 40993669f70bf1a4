// Stands in for idofront.
package com.selsanix.idofront.textcomponents

import net.kyori.adventure.text.minimessage.MiniMessage

fun String.miniMsg() = MiniMessage.miniMessage().deserialize(this)
