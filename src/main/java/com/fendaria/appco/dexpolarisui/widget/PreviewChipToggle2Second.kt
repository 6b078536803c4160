/*
 * Reads the Boolean state once into a local, then stores that value's negation back into the same
 * state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle2Second(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val current = state.value
        state.value = !current
    }
}
