/*
 * Holds a start and end time and works out the day count only once, the first time it is asked
 * for.
 */
package app.ui

import java.time.LocalDateTime
import kotlin.Lazy

internal abstract class DateBase(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
) {
    private val lazyDays: Lazy<Number> =
        lazy(DaysBetweenLambda(this))

    fun daysBetween(): Long = lazyDays.value.toLong()
}
