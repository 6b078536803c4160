/*
 * Suspending function object that scrolls the drag state's list by the stored change, a pixel
 * delta, when run inside a coroutine.
 */
package app.ui

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

class ScrollListSuspend(private val lazyListState: LazyListDragState, private val change: Float) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        lazyListState.listState.scrollBy(change)
    }
}
