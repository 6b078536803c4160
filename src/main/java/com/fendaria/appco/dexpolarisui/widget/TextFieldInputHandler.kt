/*
 * Checks each keyboard edit in order before it reaches the shared text state, and only some edits
 * are stored. The byte check sets isStorageLimitReached, which later edits within the limit clear
 * again. The characterRestriction callback can veto an edit, but only after the length and byte
 * checks pass.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import app.ui.MarkerAnnotation

/**
 * Handles a keyboard [TextFieldValue] change: enforces the character and storage limits,
 * updates the text and notifies [onInputChanged].
 */
@MarkerAnnotation
private class TextFieldInputHandler(
    private val dexTextFieldAction: DexTextFieldAction,
    private val textLimitSize: Int,
    private val maxByteSize: Int,
    private val isStorageLimitReached: MutableState<Boolean>,
    private val characterRestriction: (String) -> Boolean,
    private val textFieldStringCollection: TextFieldStringCollection,
    private val onInputChanged: (String, MutableState<String>) -> Unit,
    private val isError: MutableState<String>,
) : (TextFieldValue) -> Unit {
    override fun invoke(userInput: TextFieldValue) {
        // A limit of zero or less rejects every edit. Because the count is compared with >, text
        // of exactly textLimitSize characters is still accepted.
        if (dexTextFieldAction !is DexTextFieldAction.Keyboard ||
            textLimitSize <= 0 ||
            getTextFieldCharacterCount(userInput.text) > textLimitSize
        ) {
            return
        }

        // A maxByteSize of 0 skips this check. Input over the limit is still stored and reported,
        // so only the flag marks it.
        if (
            maxByteSize > 0 &&
            isOverStorageLimit(userInput.text, maxByteSize)
        ) {
            isStorageLimitReached.value = true
            textFieldStringCollection.text.value = userInput
            onInputChanged(userInput.text, isError)
            return
        }

        // A negative byte limit leaves the input unchanged.
        if (maxByteSize < 0) {
            return
        }

        // This line is reached only when there is no byte limit or the input fits within it, so
        // the flag is cleared.
        isStorageLimitReached.value = false

        // A true result from characterRestriction rejects the edit, and the previous text stays in
        // place.
        if (!characterRestriction(userInput.text)) {
            textFieldStringCollection.text.value = userInput
            onInputChanged(userInput.text, isError)
        }
    }
}
