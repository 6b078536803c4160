package app.ui

import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable
/**
 * A point with a start and end time, which default to the whole day.
 */
data class ChartConfig(
    val weekday: Point2,
    @Serializable(LocalTimeSerializer2::class)
    val startTime: LocalTime = LocalTime.MIN,
    @Serializable(LocalTimeSerializer2::class)
    val endTime: LocalTime = LocalTime.MAX
)
