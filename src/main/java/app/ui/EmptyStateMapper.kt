/*
 * Maps an event list to a LiveData flag that is true only when the first-time check passes and the
 * list is empty.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking

internal class EmptyStateMapper(val viewModel: KeyValueEventStateChecker) : Function1<List<*>, MutableLiveData<Boolean>> {

    override fun invoke(events: List<*>): MutableLiveData<Boolean> {
        // runBlocking holds the calling thread until the check returns, and the list is read only
        // when that check yields true.
        val firstTimeNoEvents = runBlocking { app.ui.FirstTimeEmptyEventsCollector() } && events.isEmpty()
        return MutableLiveData(firstTimeNoEvents)
    }
}
