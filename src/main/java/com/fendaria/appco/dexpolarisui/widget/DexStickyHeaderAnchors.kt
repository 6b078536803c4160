/*
 * Supplies the anchors for an anchored drag over DraggableStates by putting EXPANDED and COLLAPSED
 * at the two offsets fixed at construction.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import app.ui.MarkerAnnotation

// Places the expanded and collapsed states at their drag offsets
@MarkerAnnotation
class DexStickyHeaderAnchors(
    val draggedDownAnchorExpanded: Float,
    val draggedDownAnchorCollapsed: Float
) : (DraggableAnchorsConfig<DraggableStates>) -> Unit {
    /**
     * Runs as a builder block on the config, so it only adds entries and returns nothing.
     */
    override fun invoke(thisDraggableAnchors: DraggableAnchorsConfig<DraggableStates>) {
        with(thisDraggableAnchors) { DraggableStates.EXPANDED at draggedDownAnchorExpanded }
        with(thisDraggableAnchors) { DraggableStates.COLLAPSED at draggedDownAnchorCollapsed }
    }
}
