/*
 * A suspend function that forwards a scroll to the state's listener using the stored count.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScrollLambda(private val index: SensorState, private val count: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first argument is always null, and a null visibleCount is sent as 1.
        index.scrollListener.onScroll(null, count, index.visibleCount ?: 1, index.size)
    }
}
