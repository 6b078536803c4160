package app.ui

import java.time.LocalTime

internal object TimeArgumentCheck : (LocalTime) -> Unit {
    // Accepts any time and does nothing with it.
    override fun invoke(time: LocalTime) {
    }
}
