/*
 * A suspending function object that ignores its coroutine scope and returns whether the state's
 * checker reports first-time empty events.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

@Internal
class FirstTimeEmptyEventsCollector(private val state: KeyValueEventStateChecker) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope) : Boolean {
        return  state.emptyEventsChecker.isFirstTimeEmptyEvents()
    }
}
