/*
 * Draws the left button's label as themed footnote text inside a row, dimming the accent color
 * when the button is disabled.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class DexTitleLeftButtonLabel(
    private val testTag: String,
    private val isLeftButtonDisabled: Boolean,
    private val leftLabelString: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The text's test tag is the given tag plus "_leading_text", so "sheet" becomes
        // "sheet_leading_text".
        DexText(
            text = leftLabelString,
            style = DexPolarisUITheme.typography.footnote2.medium.textSecondary,
            color = if (isLeftButtonDisabled) {
                // Disabled keeps the same accent hue but applies the theme's disabled opacity as
                // alpha, so the label fades rather than changing color.
                DexPolarisUITheme.colorScheme.interactiveAccent1.copy(alpha = DexPolarisUITheme.opacity.disabled)
            } else {
                DexPolarisUITheme.colorScheme.interactiveAccent1
            },
            testTag = "${testTag}_leading_text"
        )
    }
}
