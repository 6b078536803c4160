package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.gestures.AnchoredDraggableState
import app.ui.MarkerAnnotation

/**
 * Uses the anchored drag state to determine the current progress of the drag widget
 */
@MarkerAnnotation
internal class ComputedProgress(private val anchoredDraggableState: AnchoredDraggableState<DraggableStates>) : () -> Float {
    override fun invoke(): Float {
        // In the COLLAPSED state the drag progress is used as is;
        // in any other state it is inverted.
        return if (anchoredDraggableState.currentValue == DraggableStates.COLLAPSED) {
            anchoredDraggableState.progress
        } else {
            // Counts progress from the non-collapsed side, so progress 0.25 gives 0.75.
            1f - anchoredDraggableState.progress
        }
    }
}
