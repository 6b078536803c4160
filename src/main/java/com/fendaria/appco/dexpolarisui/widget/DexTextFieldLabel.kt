/*
 * Draws a text field's label, with its size and color set by the field's state. Each time it
 * composes, it reads the shared focus, error, text and suffix states, so a change to any of them
 * updates the label. The label shrinks to footnote size once the field is focused or has content.
 * Its color follows a fixed priority across disabled, error, focused and normal states.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexTextFieldLabel(
    private val testTag: String,
    private val textFieldStringCollection: TextFieldStringCollection,
    private val isDisabled: Boolean,
    private val isError: MutableState<String>,
    private val isFocused: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val labelTestTag = "${testTag}_label_text"
        // The footnote style applies when any of the three conditions holds, so an unfocused field
        // with empty text still gets the small label if its suffix is non-empty.
        val labelTextStyle =
            if (isFocused.value ||
                textFieldStringCollection.text.value.text != "" ||
                textFieldStringCollection.suffix != ""
            ) {
                DexPolarisUITheme.typography.footnote1.regular.textPrimary
            } else {
                DexPolarisUITheme.typography.body2.regular.textPrimary
            }
        // The order of the branches sets the priority, so a disabled field that also has an error
        // message is drawn in the dimmed primary color, not the danger color.
        val textLabelColor =
            if (isDisabled) {
                DexPolarisUITheme.colorScheme.textPrimary.copy(
                    alpha = DexPolarisUITheme.opacity.disabled,
                )
            } else if (isError.value.isNotEmpty()) {
                DexPolarisUITheme.colorScheme.statusDangerVariant1
            } else if (isFocused.value) {
                DexPolarisUITheme.colorScheme.textDecorative1
            } else {
                DexPolarisUITheme.colorScheme.textPrimary
            }

        DexText(
            text = textFieldStringCollection.label,
            color = textLabelColor,
            style = labelTextStyle,
            testTag = labelTestTag,
        )
    }
}
