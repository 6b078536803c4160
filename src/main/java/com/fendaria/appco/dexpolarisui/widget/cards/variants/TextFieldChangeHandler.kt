/*
 * Checks each text-field edit against a character-count limit, an optional byte limit and a
 * restriction check. An edit that passes is stored in the shared TextFieldStringCollection, and
 * onInputChanged is then called with the error state. A byte limit of 0 turns the byte check off.
 * An edit over a positive byte limit is still stored, but isStorageLimitReached is set to true.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.appco.dexpolarisui.widget.getTextFieldCharacterCount
import com.fendaria.appco.dexpolarisui.widget.isOverStorageLimit

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class TextFieldChangeHandler(
  private val textLimitSize: Int,
  private val inputFieldMaxByteSize: Int,
  private val isStorageLimitReached: MutableState<Boolean>,
  private val inputFieldCharacterRestriction: (String) -> Boolean,
  private val textFieldStringCollection: TextFieldStringCollection,
  private val onInputChanged: (String, MutableState<String>) -> Unit,
  private val isError: MutableState<String>
) : (TextFieldValue) -> Unit {
  override fun invoke(newText: TextFieldValue) {
    // An edit whose character count is over textLimitSize is dropped, so the stored text, the flag
    // and the callback are all left unchanged.
    if (newText.text.getTextFieldCharacterCount() <= textLimitSize) {
      // Within the byte limit, or no byte limit set
      if ((inputFieldMaxByteSize > 0 && !newText.text.isOverStorageLimit(inputFieldMaxByteSize)) ||
        inputFieldMaxByteSize == 0
      ) {
        // The flag is cleared before the restriction check, so it is reset even for an edit that
        // the check then rejects.
        isStorageLimitReached.value = false
        // A true result rejects the edit before it is stored, and NoCharacterRestriction never
        // returns true.
        if (inputFieldCharacterRestriction(newText.text)) {
          return
        }
        textFieldStringCollection.text.value = newText
        onInputChanged(newText.text, isError)
      } else if (inputFieldMaxByteSize != 0) {
        // An edit over a positive byte limit is kept and the restriction check is skipped. With a
        // limit of -1, both branches fail and the edit is dropped.
        if (inputFieldMaxByteSize > 0 && newText.text.isOverStorageLimit(inputFieldMaxByteSize)) {
          isStorageLimitReached.value = true
          textFieldStringCollection.text.value = newText
          onInputChanged(newText.text, isError)
        }
      }
    }
  }
}
