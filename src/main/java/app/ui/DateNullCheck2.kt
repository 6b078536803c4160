/*
 * Serves as a LocalDate callback whose invoke ignores the given date.
 */
package app.ui

import java.time.LocalDate

/**
 * Implementing the function type lets this object be passed wherever a (LocalDate) -> Unit
 * callback is expected.
 */
object DateNullCheck2 : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
    }
}
