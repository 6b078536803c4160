package app.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Drag state holder for a lazy list. Tracks the item being dragged,
 * its index and the current drag offset.
 */
class LazyListDragState(
    val listState: LazyListState,
    val onMove: (Int, Int) -> Unit,
) {
    val draggingItemInfo: MutableState<LazyListItemInfo?> = mutableStateOf(null)
    val dragOffset: MutableFloatState = mutableFloatStateOf(0f)
    val draggingItemIndex: MutableState<Int?> = mutableStateOf(null)

    /** End of the item: its offset plus its size. */
    fun endOffset(itemInfo: LazyListItemInfo): Int = itemInfo.offset + itemInfo.size

    /** Info of the visible item at the given list index, or null if it is not visible. */
    fun itemInfoAt(layoutState: LazyListState, index: Int): LazyListItemInfo? =
        layoutState.layoutInfo.visibleItemsInfo.getOrNull(index - layoutState.firstVisibleItemIndex)

    fun _get_draggingInfo_(): LazyListItemInfo? = draggingItemInfo.value

    fun reset() {
        draggingItemInfo.value = null
        draggingItemIndex.value = null
        dragOffset.floatValue = 0f
    }

    fun currentDraggingIndex(): Int? = draggingItemIndex.value
}
