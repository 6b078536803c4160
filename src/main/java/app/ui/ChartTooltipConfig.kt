package app.ui

import java.time.LocalDate

// Callback that ignores the given date.
object ChartTooltipConfig : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
    }
}
