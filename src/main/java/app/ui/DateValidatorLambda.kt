package app.ui

import java.time.LocalDate

/**
 * A lambda that does nothing when a date is selected
 */
internal object DateValidatorLambda : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
    }
}
