// Stands in for idofront.
package com.selsanix.idofront.commands.brigadier

class IdoCommand(val permission: String?)

class IdoArgument<T>(val name: String, val index: Int, val parse: (String) -> T)
