package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Days after an episode's end (an [InsulinEpisode.index]) that still count as its cool-down: the days on which
 * BtoStateMachine shows the termination screen (0 while the episode goes on, up to 5 after it ended).
 */
private val INDEX_RANGE = 0..5

/**
 * Emits to [delegate] whether the value's index lies outside the range given by [INDEX_RANGE]; no episode, no value.
 */
class RangeCheckingCollector(private val delegate: FlowCollector<Boolean>) :
    FlowCollector<InsulinEpisode?> {
    override suspend fun emit(value: InsulinEpisode?) {
        if (value == null) return
        val index = value.index
        val isOk = index <= INDEX_RANGE.last && INDEX_RANGE.first <= index
        return delegate.emit(!isOk)
    }
}
