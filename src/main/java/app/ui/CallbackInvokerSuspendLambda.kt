/*
 * Adapts a plain callback into a suspend function of CoroutineScope and ignores the scope it
 * receives.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class CallbackInvokerSuspendLambda(private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke()
    }
}
