/*
 * Counts whole days from the span's start to its end, negative when the end comes first.
 */
package app.ui

import java.time.temporal.ChronoUnit

internal class DaysBetweenLambda(val span: DateBase) : Function0<Long> {
    override fun invoke(): Long {
        return ChronoUnit.DAYS.between(span.startTime, span.endTime)
    }
}
