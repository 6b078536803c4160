/*
 * Wraps a Calendar lambda as a function type that forwards every invocation unchanged.
 */
package app.ui

import java.util.Calendar

class CalendarCallback(@JvmField val callback: (Calendar) -> Unit) : (Calendar) -> Unit {
    override fun invoke(p1: Calendar) {
        callback(p1)
    }
}
