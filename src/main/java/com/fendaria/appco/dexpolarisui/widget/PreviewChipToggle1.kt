package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle1(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val current = state.value
        // Reads once into current, then stores its negation.
        state.value = !current
    }
}
