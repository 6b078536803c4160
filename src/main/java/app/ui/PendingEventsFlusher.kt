/*
 * Awaits the target's deferred result, stores it as latest, then passes it to each callback queued
 * before that point.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.flushPendingEvents(target: ResourceFlowTarget) {
    val result = (target.loader as DeferredResultHolder).result.await()
    val pending: List<AsyncResultReceiver>
    // Store, copy and clear run together under one lock, so no callback is dispatched twice.
    synchronized(this) {
        target.latest = result
        pending = ArrayList(target.callbacks)
        target.callbacks.clear()
    }
    // Dispatch runs outside the lock, over the copied list.
    for (receiver in pending) {
        receiver.dispatch(result.first, result.second)
    }
}
