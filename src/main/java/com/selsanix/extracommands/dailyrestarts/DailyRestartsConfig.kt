/*
 * Serializable daily restart settings: an on/off flag, hour, minute, optional time zone name and
 * an uptime threshold.
 */
package com.selsanix.extracommands.dailyrestarts

import com.selsanix.idofront.serialization.DurationSerializer
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Absent keys take the defaults: disabled, 00:00, null zone and four hours.
 */
@Serializable
data class DailyRestartsConfig(
    val enabled: Boolean = false,
    @Serializable(with = DurationSerializer::class)
    val skipIfUptimeLessThan: Duration = 4.hours,
    val hour: Int = 0,
    val minute: Int = 0,
    val timeZone: String? = null,
)
