/*
 * Stores the picked calendar's time in the shared holder, then passes that time on to the
 * callback.
 */
package app.ui

import java.util.Calendar
import java.util.Date

class DatePickedHandler(
    private val holder: DoseConfigTimeState,
    private val onPicked: (Date) -> Unit,
) : (Calendar) -> Unit {
    override fun invoke(cal: Calendar) { holder.time = cal.time; holder.time?.also(onPicked) }
}
