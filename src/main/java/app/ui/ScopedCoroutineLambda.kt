/*
 * Exposes a suspending block with a CoroutineScope receiver as a function that takes the scope as
 * an argument.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedCoroutineLambda(
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
