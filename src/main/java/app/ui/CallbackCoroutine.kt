/*
 * Wraps a plain callback so it can be called as a suspending function that takes a CoroutineScope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class CallbackCoroutine(private val callback: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback.invoke()
    }
}
