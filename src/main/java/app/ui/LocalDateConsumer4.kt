package app.ui

import java.time.LocalDate

object LocalDateConsumer4 : (LocalDate) -> Unit {
    // Intentionally does nothing with the date.
    override fun invoke(date: LocalDate): Unit {
    }
}
