/*
 * Suspend lambda that ignores its coroutine scope and always passes true to the wrapped callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class BooleanCallbackSuspendLambda2(private val callback: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(true)
    }
}
