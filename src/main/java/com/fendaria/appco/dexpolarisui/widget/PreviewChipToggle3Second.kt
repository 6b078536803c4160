package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle3Second(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val current = readPreviewSelected3(state)
        // Stores the inverse of current through writePreviewSelected3 into the same state.
        writePreviewSelected3(state, !current)
    }
}
