/*
 * Holds a suspend block and runs it with the given coroutine scope as receiver.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendBlockLambda(
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(receiver: CoroutineScope) = receiver.block()
}
