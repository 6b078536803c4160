package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation

/**
 * Represents the area and properties that should remain un-occluded (highlighted) on a semi-transparent overlay.
 *
 * @property [highlightArea] area to include in the highlighted roundrect
 * @property [highlightTouchableArea] represents the highlighted area that should respond to touch.
 * @property [onHighlightTouchableAreaClickHandler] invoked when [highlightTouchableArea] is clicked
 * @property [highlightAreaCornerRadius] [Dp] to pass into an overlay highlighted roundrect
 * @property [alpha] used as opacity for overlay mask
 */
@MarkerAnnotation
data class TooltipOverlayState(
    val highlightArea: Rect,
    val highlightTouchableArea: Rect,
    val onHighlightTouchableAreaClickHandler: () -> Unit,
    val highlightAreaCornerRadius: Dp? = null,
    val alpha: Float = 0.20f
)
