/*
 * Waits ms plus factor milliseconds, for example 100 and 5 giving 105, then runs block once.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun DelayedAction(ms: Long, factor: Int, block: () -> Unit) {
    delay(ms + factor)
    block()
}
