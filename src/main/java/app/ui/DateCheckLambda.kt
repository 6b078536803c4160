package app.ui

import java.time.LocalDate

/**
 * Accepts a date and does nothing with it.
 */
object DateCheckLambda : (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
    }
}
