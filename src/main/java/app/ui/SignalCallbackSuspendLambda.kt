/*
 * A suspend block that ignores its scope and reports true to the given callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SignalCallbackSuspendLambda(
    private val onSignal: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onSignal(true)
    }
}
