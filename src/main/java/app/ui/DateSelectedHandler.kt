package app.ui

import java.time.LocalDate

object DateSelectedHandler : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // Ignores the selected date
    }
}
