/*
 * Provides a shared singleton LocalTime callback that ignores the time it receives.
 */
package app.ui

import java.time.LocalTime

@MarkerAnnotation
object TimeSelectLambda : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {}
}
