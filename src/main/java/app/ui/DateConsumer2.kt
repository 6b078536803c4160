package app.ui

import java.util.Date

class DateConsumer2 : (Date) -> Unit {
    // Accepts the date and does nothing with it.
    override fun invoke(date: Date) {
    }
}
