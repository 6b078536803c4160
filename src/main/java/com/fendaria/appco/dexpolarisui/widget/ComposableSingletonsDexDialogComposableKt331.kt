/*
 * Function object that writes its Boolean argument into the captured flag, so one callback can set
 * it to either value.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class TextFieldDialogVisibility(
  val showConfirmActionDialogOneButton: MutableState<Boolean>,
) : (Boolean) -> Unit {
  public override fun invoke(showSecondButton: Boolean) {
    showConfirmActionDialogOneButton.value = showSecondButton
  }
}
