/*
 * Waits the given milliseconds, then runs the callback; cancelling the coroutine during the wait
 * skips it.
 */
package app.ui

import kotlinx.coroutines.delay

internal class DelayedCallback(private val delayMillis: Long, private val callback: () -> Unit) {

    suspend operator fun invoke() {
        delay(delayMillis)
        callback()
    }
}
