/*
 * Runs the stored suspend block against whichever scope each call supplies.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendAction(
    val block: suspend CoroutineScope.() -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
