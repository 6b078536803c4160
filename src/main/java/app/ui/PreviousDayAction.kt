/*
 * Zero-argument callback reporting the day before date to onDateSelected.
 */
package app.ui

import java.time.LocalDate

class PreviousDayAction(val onDateSelected: (LocalDate) -> Unit, val date: LocalDate) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onDateSelected(date.minusDays(1))
    }
}
