package app.ui

import java.time.LocalTime

/**
 * One stateless instance, usable wherever a (LocalTime) -> Unit is expected.
 */
@MarkerAnnotation
object LocalTimeAction : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        // Intentionally does nothing with the given time
    }
}
