/*
 * Suspend lambda that ignores its coroutine scope and always passes true to the callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class NotifyBooleanLambda(private val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = callback(true)
}
