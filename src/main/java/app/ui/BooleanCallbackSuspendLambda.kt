/*
 * Suspend block that ignores its coroutine scope and calls the callback with true.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class BooleanCallbackSuspendLambda(val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(true)
}
