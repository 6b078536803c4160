/*
 * Shows a delete-event dialog with confirm and cancel text. Both remembered callbacks share one
 * flag that starts true: confirm sets it to false, and setShow writes whatever Boolean it
 * receives.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.MarkerAnnotation

@MarkerAnnotation
public object ConfirmActionDialogContent {
  @Composable
  public fun invoke() {
    val showConfirmActionDialogOneButton: MutableState<Boolean>
    showConfirmActionDialogOneButton = remember{mutableStateOf(true)}
    // Remember keeps one dismiss instance bound to this flag across recompositions instead of
    // creating a new one each time.
    val onPrimaryButtonClick: () -> Unit = remember {
        ConfirmActionDialogDismiss(showConfirmActionDialogOneButton)
    }
    val showSecondButton: (Boolean) -> Unit = remember {
        ConfirmActionDialogVisibility(showConfirmActionDialogOneButton)
    }
    DexConfirmActionDialog(title = "Delete this event", subTitle = "Are you sure you want to delete this medication from your events?", confirmText = "Delete", onConfirm = onPrimaryButtonClick, cancelText = "Cancel", setShow = showSecondButton)
  }
}
