/*
 * Suspends the coroutine for the given seconds, converted to milliseconds.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun locationDelay(seconds: Double) {
    val millis = TimeUnits.secondsToMillis(seconds)
    delay(millis)
}
