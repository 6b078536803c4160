package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle3Second(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val current = state.value
        // Stores the inverse of current into the same state.
        state.value = !current
    }
}
