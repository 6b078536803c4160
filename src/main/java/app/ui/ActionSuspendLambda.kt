/*
 * Wraps a no-argument action so it can run as a suspending coroutine block.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ActionSuspendLambda(
    @JvmField val `$action`: Function0<Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        `$action`.invoke()
    }
}
