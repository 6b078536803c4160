package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

import app.ui.MarkerAnnotation

/**
 * Stores the width of the given layout coordinates in [textFieldWidth].
 */
@MarkerAnnotation
private class TextFieldWidthTracker(
    private val textFieldWidth: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Size is in pixels; each layout pass overwrites the stored width, so the latest
        // measurement wins.
        textFieldWidth.intValue = coordinates.size.width
    }
}
