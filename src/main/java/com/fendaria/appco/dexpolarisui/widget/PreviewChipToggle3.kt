package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle3(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Writes back the negation of the state's current value.
        state.value = !state.value
    }
}
