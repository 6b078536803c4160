/*
 * Switches a shared border color between its focused and default values on each focus change,
 * writing into MutableState so that composables reading it recompose.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@MarkerAnnotation
class FocusBorderColorUpdater(
    private val focusedBorderColor: Color,
    private val defaultBorderColor: Color,
    private val borderColor: MutableState<Color>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        borderColor.value = if (it.isFocused) focusedBorderColor else defaultBorderColor
    }
}
