package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Anchors of the draggable sticky header: fully shown or collapsed.
 */
@MarkerAnnotation
enum class DraggableStates {
    EXPANDED,
    COLLAPSED
}
