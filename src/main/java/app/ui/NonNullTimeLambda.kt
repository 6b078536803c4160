package app.ui

import java.time.LocalTime

internal object NonNullTimeLambda : (LocalTime) -> Unit {
    // Ignores the given time.
    override fun invoke(time: LocalTime) {}
}
