/*
 * Stores a nullable Boolean and, when run as a coroutine block, passes it to the callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class BooleanCallbackCoroutine(
    @JvmField val callback: (Boolean?) -> Unit,
    @JvmField val value: Boolean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(value)
    }
}
