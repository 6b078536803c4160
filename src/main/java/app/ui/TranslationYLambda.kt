package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class TranslationYLambda(
    val dragState: LazyListDragState,
    val index: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val it = dragState.draggedIndex;
        val foundItem = if (it != null) LazyListDragState.findItem(dragState, dragState.dependencies, it) else null;
        // Offset of the first visible item plus the dragged distance, relative to the dragged item's own offset
        val computedOffset = if (foundItem != null) (LazyListDragState.firstVisibleItem(dragState)?.offset?.toFloat() ?: 0.0f) + dragState.draggedDistance.floatValue - foundItem.offset else null;
        val draggedIndex = dragState.draggedIndex;
        val v = if (draggedIndex != null && index == draggedIndex) computedOffset else null;
        val yoff = v ?: 0.0f;
        scope.translationY = yoff;
    }
}
