/*
 * Focus-change callback that writes one of two fixed colors into a shared MutableState<Color>, so
 * anything reading that state sees the border follow focus.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
class BorderColorOnFocus(
    private val focusedBorderColor: Color,
    private val defaultBorderColor: Color,
    private val borderColor: MutableState<Color>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Only direct focus counts here, so focus held by a child still gives the default color.
        borderColor.value = when {
            focusState.isFocused -> focusedBorderColor
            else -> defaultBorderColor
        }
    }
}
