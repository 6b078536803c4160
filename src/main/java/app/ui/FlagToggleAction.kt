/*
 * Suspending action that flips the scheduler's refreshing flag by emitting the negation of its
 * current value.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class FlagToggleAction(
    val refreshScheduler: RefreshScheduler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = refreshScheduler.refreshing.value
        refreshScheduler.refreshing.emit(!current)
    }
}
