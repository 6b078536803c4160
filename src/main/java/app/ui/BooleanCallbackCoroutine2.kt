/*
 * Wraps a Boolean callback as a suspend block that always passes it true, ignoring the scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class BooleanCallbackCoroutine2(
    private val callback: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(true)
    }
}
