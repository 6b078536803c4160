/*
 * Suspend adapter that ignores its coroutine scope and calls the stored callback without
 * suspending.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class InvokeOnceCoroutine(
    val continuation: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.continuation.invoke()
    }
}
