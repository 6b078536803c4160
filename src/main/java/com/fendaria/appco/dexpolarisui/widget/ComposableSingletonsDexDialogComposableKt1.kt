/*
 * Shows an alert dialog with fixed delivery-type text. The dialog gets a remembered callback that
 * writes its Boolean argument into a remembered flag, which starts as true.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.MarkerAnnotation

@MarkerAnnotation
public object AlertDialogContent {
  @Composable
  public fun invoke() {
    val showAlertDialogMultipleButtons: MutableState<Boolean>
    showAlertDialogMultipleButtons = remember{mutableStateOf(true)}
    val value: (Boolean) -> Unit
    // Remembering the lambda keeps one callback instance across recompositions, so it always
    // writes to the same state holder.
    value = remember {
        {
            showAlertDialogMultipleButtons.value = it
        }
    }
    DexAlertDialog(title = "Choose delivery type", subTitle = "First, choose a delivery type. Then you can choose a dose", confirmText = "OK",
        setShow = value)
  }
}
