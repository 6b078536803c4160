/*
 * Flips the held Boolean state on every invocation, alternating between true and false.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class PreviewChipToggle2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
