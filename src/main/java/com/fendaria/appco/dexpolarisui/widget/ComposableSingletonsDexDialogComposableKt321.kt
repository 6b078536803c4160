/*
 * Function object that sets the captured flag to false when called, the same as
 * ConfirmActionDialogDismiss.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class TextFieldDialogDismiss(
  val showConfirmActionDialogOneButton: MutableState<Boolean>,
) : () -> Unit {
  public override fun invoke() {
    showConfirmActionDialogOneButton.value = false
  }
}
