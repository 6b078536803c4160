/*
 * Wraps each picked date in DateValue and passes it to the listener.
 */
package app.ui

import java.time.LocalDate

class DateSelectedLambda2(val listener: (DateEvent) -> Unit) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) = listener(DateValue(date))
}
