package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle1(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val current = readPreviewSelected1(state)
        // Reads once into current, then stores its negation through the matching writer.
        writePreviewSelected1(state, !current)
    }
}
