package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle3(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Writes back the negation of readPreviewSelected3 for the same state.
        writePreviewSelected3(state, !readPreviewSelected3(state))
    }
}
