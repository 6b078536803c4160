package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle1Second(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Writes the negation of the preview's selected state back into the same state.
        state.value = !state.value
    }
}
