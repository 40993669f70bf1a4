// Stands in for idofront.
package com.selsanix.idofront.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration

/**
 * Uses Kotlin's standard Duration serialization unchanged.
 */
object DurationSerializer : KSerializer<Duration> by Duration.serializer()
