package com.fendaria.appco.dexpolarisui.widget.snackbar

import app.ui.MarkerAnnotation

/**
 * Anchors of the snackbar swipe: at rest, or swiped off to the left or right.
 */
@MarkerAnnotation
enum class SnackbarSwipeState {
    Settled,
    Left,
    Right
}
