package app.ui

import java.util.Calendar

class CalendarCallback2 : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        // Intentionally does nothing with the selected date.
    }
}
