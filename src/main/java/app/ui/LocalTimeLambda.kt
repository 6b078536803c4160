/*
 * Provides one shared callback that accepts a LocalTime and ignores it.
 */
package app.ui

import java.time.LocalTime

object LocalTimeLambda : Function1<LocalTime, Unit> {
    override fun invoke(time: LocalTime) {
        // Intentionally does nothing.
    }
}
