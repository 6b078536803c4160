/*
 * Wraps a plain block as a suspend lambda over a coroutine scope; each call runs the block and
 * ignores the scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class InvokeOnceSuspendLambda2(private val block: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
