/*
 * Negates the wrapped MutableState<Boolean> whenever invoked, so two calls in a row leave the
 * value unchanged.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ChipSingleGroupExampleChipListToggle2(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
