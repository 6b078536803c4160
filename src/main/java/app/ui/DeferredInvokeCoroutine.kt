package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] in a suspending lambda that runs it once in the receiving [CoroutineScope].
 */
internal fun DeferredInvokeCoroutine(block: () -> Unit): suspend CoroutineScope.() -> Unit =
    { block() }
