package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the given interval, then runs the block
private fun delayedInvokeCoroutine(
    delayIntervalMs: Long,
    block: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    delay(delayIntervalMs)
    block()
}
