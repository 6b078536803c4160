/*
 * Callback that, when invoked, passes the stored date plus one day to onDate.
 */
package app.ui

import java.time.LocalDate

class NextDayAction(val onDate: (LocalDate) -> Unit, val date: LocalDate) : () -> Unit {

    override fun invoke() = onDate(date.plusDays(1))
}
