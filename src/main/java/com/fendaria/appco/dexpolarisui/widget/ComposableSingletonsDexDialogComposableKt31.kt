/*
 * Shows a label and a text field. The field's unit text is the current value of the supplied
 * state, and a letter check is used for the field's error state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
public class TextFieldDialogContent(
  val supportingText: MutableState<String>,
) {
  @MarkerAnnotation
  @Composable
  public fun invoke() {
    DexText(text = "Dynamic Text")
    // Reading supportingText.value here makes this composable recompose when that state changes.
    val stringCollection: TextFieldStringCollection = TextFieldStringCollection(
        labelText = "Text Field With Error Can Expand", unitText =
        supportingText.value, supportingText = "Cannot have any letters")
    DexTextField(stringCollection = stringCollection, isEnable = true, maxLength = 140, isError = true, isReadOnly = false,
        checkForErrorState = LetterErrorCheck)
  }
}
