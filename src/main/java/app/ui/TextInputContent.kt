/*
 * Holds the arguments for one bordered card field and, when invoked, passes all of them unchanged
 * to BorderedCardField, so the field can be given as a no-argument content lambda.
 */
package app.ui

import androidx.compose.ui.Modifier

class TextInputContent(
    private val modifier: Modifier,
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val strings: ConnectionStrings,
    private val fieldIndex: Int,
    private val placeholder: String,
) : Function0<Unit> {
    override fun invoke() {
        BorderedCardField(
            modifier = modifier,
            text = text,
            onValueChange = onValueChange,
            strings = strings,
            fieldIndex = fieldIndex,
            placeholder = placeholder
        )
    }
}
