package app.ui

import java.time.LocalTime

object LocalTimeValidator : (LocalTime) -> Unit {

    // Accepts the given time without acting on it.
    override operator fun invoke(time: LocalTime) {
    }

}
