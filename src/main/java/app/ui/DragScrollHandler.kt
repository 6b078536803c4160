/*
 * Handles each drag event of a reorderable lazy list. It adds the vertical movement to a running
 * drag offset and moves the dragged item onto a neighbour it overlaps. It also starts or stops
 * auto-scrolling when the item passes a viewport edge. State is shared through LazyListDragState
 * and the scrollJob holder, and a new scroll job is launched only when the stored one is not
 * active.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DragScrollHandler(
    private val dragState: LazyListDragState,
    private val scrollJob: MutableState<Job>,
    private val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, offset: Offset) {
        onDrag(change, offset)
    }

    fun onDrag(change: PointerInputChange, offset: Offset) {
        // Consuming the change stops other pointer handlers from also acting on this movement.
        change.consume()
        // Each event's y delta is added to the running total, e.g. 20 followed by a 10px move
        // gives 30.
        dragState.dragOffset.floatValue = dragState.dragOffset.floatValue + offset.y
        val draggedItem = LazyListDragState.findDraggedItem(dragState)
        val bounds = if (draggedItem != null) {
            Pair(draggedItem.offset, LazyListDragState.endOffset(dragState, draggedItem))
        } else {
            null
        }
        if (bounds != null) {
            val (startOffset, endOffset) = bounds
            // Shift the laid-out bounds by the running offset to get where the item is drawn; an
            // item laid out at 100–160 with offset 30 covers 130–190.
            val draggedStart = startOffset + dragState.dragOffset.floatValue
            val draggedEnd = endOffset + dragState.dragOffset.floatValue
            val draggedIndex = dragState.draggedIndex()
            val currentItem = if (draggedIndex != null) {
                LazyListDragState.findItemByIndex(dragState, dragState.listState, draggedIndex)
            } else {
                null
            }
            if (currentItem != null) {
                // Items overlapped by the dragged item, excluding the dragged item itself
                val overlapping = dragState.listState.layoutInfo.visibleItemsInfo.filter { item ->
                    !(LazyListDragState.endOffset(dragState, item) < draggedStart) &&
                        !(item.offset > draggedEnd) &&
                        currentItem.index != item.index
                }
                // Moving up: pick an item starting below the dragged top; moving down: one ending above the dragged bottom
                val target = overlapping.firstOrNull { item ->
                    if (draggedStart - currentItem.offset < 0f) {
                        item.offset > draggedStart
                    } else {
                        LazyListDragState.endOffset(dragState, item) < draggedEnd
                    }
                }
                if (target != null) {
                    val fromIndex = dragState.draggedIndex()
                    if (fromIndex != null) {
                        // onMove gets the old and new index, then indexState records the target as
                        // the dragged position.
                        dragState.onMove(fromIndex, target.index)
                    }
                    dragState.indexState.value = target.index
                }
            }
        }
        val currentJob = JobState.currentJob(scrollJob)
        // While a previous scroll job is still running, stop here so jobs do not overlap; the move
        // above has already been applied.
        if (currentJob != null && currentJob.isActive) {
            return
        }
        val draggedItemNow = LazyListDragState.findDraggedItem(dragState)
        var scrollAmount = 0f
        if (draggedItemNow != null) {
            val itemStart = draggedItemNow.offset + dragState.dragOffset.floatValue
            val itemEnd = LazyListDragState.endOffset(dragState, draggedItemNow) + dragState.dragOffset.floatValue
            var overscroll: Float? = null
            // Only the edge in the drag direction is checked: dragging down compares the item's
            // end with viewportEndOffset, dragging up compares its start with viewportStartOffset.
            // E.g. an end of 820 against 800 gives +20, and a start of -15 against 0 gives -15.
            if (dragState.dragOffset.floatValue > 0f) {
                val viewportEndOffset = itemEnd - dragState.listState.layoutInfo.viewportEndOffset
                if (viewportEndOffset > 0f) {
                    overscroll = viewportEndOffset
                }
            } else if (dragState.dragOffset.floatValue < 0f) {
                val viewportStartOffset = itemStart - dragState.listState.layoutInfo.viewportStartOffset
                if (viewportStartOffset < 0f) {
                    overscroll = viewportStartOffset
                }
            }
            if (overscroll != null) {
                scrollAmount = overscroll
            }
        }
        if (scrollAmount != 0f) {
            // The signed overscroll goes to ScrollListSuspend in a new job, which replaces the
            // stored one.
            scrollJob.value = scope.launch(block = ScrollListSuspend(dragState, scrollAmount))
            return
        }
        // Reached when the dragged item is inside the viewport or was not found, so any stored job
        // is cancelled.
        JobState.currentJob(scrollJob)?.cancel()
    }
}
