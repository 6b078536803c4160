/*
 * Adapts a plain callback into a suspend block that ignores its coroutine scope and simply calls
 * it.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class InvokeUnitCallbackSuspendLambda(
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
