package app.ui

import java.util.Calendar

private class CalendarFormatter : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        // Leaves the calendar unchanged.
    }
}
