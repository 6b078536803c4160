package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import app.ui.MarkerAnnotation

/**
 * Invokes the trailing icon click callback when a trailing icon is set and no validation error is active.
 */
@MarkerAnnotation
private class TrailingIconClickAction(
    private val trailingIcon: Int,
    private val isError: MutableState<String>,
    private val trailingIconOnClick: (text: MutableState<TextFieldValue>) -> Unit,
    private val textFieldStringCollection: TextFieldStringCollection,
) : () -> Unit {
    override fun invoke() {
        // 0 means no icon. Clicks do nothing while an error message is shown. The callback
        // receives the shared text state.
        if (trailingIcon != 0 && isError.value.isEmpty()) {
            trailingIconOnClick(textFieldStringCollection.text)
        }
    }
}
