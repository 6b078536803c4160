/*
 * Builds the Material 3 decoration around the search bar's inner text field, reading the current
 * text from the shared search bar state. The caller passes the inner text field in, and this wraps
 * it with a hint placeholder and a container box. The container uses the same colors and
 * interaction source as the field. Layout is single-line, untransformed and has zero content
 * padding.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Decoration box for Search Bar Text Field
 */
internal class DexSearchBarDecorationBox(
    private val searchBarState: DexSearchBarState,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val testTag: String,
    private val strings: SearchBarStringCollection
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The placeholder shows the hint only while the text is empty and an empty string
        // otherwise. When disabled, its secondary text color is dimmed by the theme's disabled
        // opacity. The container is never drawn in an error state.
        TextFieldDefaults.DecorationBox(
            value = searchBarState.searchText.text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            colors = colors,
            contentPadding = PaddingValues(0.dp),
            placeholder = {
                DexText(
                    text = strings.hintText.takeIf { searchBarState.searchText.text.isEmpty() } ?: "",
                    color = if (enabled) DexPolarisUITheme.colorScheme.textSecondary else DexPolarisUITheme.colorScheme.textSecondary.copy(
                        alpha = DexPolarisUITheme.opacity.disabled
                    ),
                    style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                    testTag = "${testTag}_text"
                )
            },
            container = {
                TextFieldDefaults.ContainerBox(
                    enabled = enabled,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = colors
                )
            }
        )
    }
}
