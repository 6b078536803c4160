package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.MarkerAnnotation

/**
 * The click on a text field's trailing icon. While the field shows an error the icon is the
 * warning sign and a click does nothing; the default icon (no [trailingIcon] set) is the clear
 * button and empties the field; a custom icon hands the field's text state to
 * [trailingIconOnClick].
 */
@MarkerAnnotation
internal class DexTrailingIconClick(
    private val trailingIcon: Int,
    private val isError: MutableState<String>,
    private val trailingIconOnClick: (MutableState<TextFieldValue>) -> Unit,
    private val textFieldStringCollection: TextFieldStringCollection,
) : () -> Unit {
    override fun invoke() {
        if (isError.value.isNotEmpty()) return
        if (trailingIcon == 0) {
            textFieldStringCollection.text.value = TextFieldValue("")
        } else {
            trailingIconOnClick(textFieldStringCollection.text)
        }
    }
}
