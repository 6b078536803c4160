/*
 * Immutable, serializable record of quiet-hours settings; kotlinx.serialization has no built-in
 * java.time support, so both LocalTime fields name LocalTimeSerializer explicitly.
 */
package app.ui

import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * When startTime or endTime is missing, it defaults to LocalTime.MIN or LocalTime.MAX, which spans
 * the whole day; alternateRange defaults to null.
 */
@Serializable
data class QuietHours(
    val days: List<Vector32>,
    val exceptions: List<Vector32>,
    val action: TimeRange5,
    val alternateRange: TimeRange5? = null,
    val enabled: Boolean,
    @Serializable(LocalTimeSerializer::class) val startTime: LocalTime = LocalTime.MIN,
    @Serializable(LocalTimeSerializer::class) val endTime: LocalTime = LocalTime.MAX
) : OrientationSource
