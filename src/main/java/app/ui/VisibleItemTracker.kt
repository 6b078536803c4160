/*
 * Records the visible list item at a fixed index into the shared drag state.
 */
package app.ui

import androidx.compose.ui.geometry.Offset

internal class VisibleItemTracker (
    private val dragState: LazyListDragState,
    private val index: Int,
): Function1<Offset, Unit> {
    
    /**
     * The pointer position is ignored; if that index is scrolled out of view, the drag state keeps
     * its previous values.
     */
    override fun invoke(pointerPosition: Offset) {
        val visibleItem = dragState.listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        if (visibleItem != null) {
            dragState.visibleItem.value = visibleItem
            dragState.visibleIndex.value = visibleItem.index
        }
    }
}
