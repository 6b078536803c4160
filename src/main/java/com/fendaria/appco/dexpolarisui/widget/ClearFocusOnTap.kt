/*
 * Clears focus from whatever holds it and ignores the tap position; it serves as the tap callback
 * for the tap gesture.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ClearFocusOnTap(private val focusManager: FocusManager) : (Offset) -> Unit {

    override fun invoke(offset: Offset) = focusManager.clearFocus()
}
