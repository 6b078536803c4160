/*
 * Wraps a Calendar lambda as a function class that forwards each Calendar unchanged.
 */
package app.ui

import java.util.Calendar

class CalendarDateCallback(private val callback: (Calendar) -> Unit) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        callback.invoke(calendar)
    }
}
