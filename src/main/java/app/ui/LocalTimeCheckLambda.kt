package app.ui

import java.time.LocalTime

@Generated
internal object LocalTimeCheckLambda : (LocalTime) -> Unit {
    override fun invoke(localTime: LocalTime) {
        // Accepts the selected time without acting on it.
    }
}
