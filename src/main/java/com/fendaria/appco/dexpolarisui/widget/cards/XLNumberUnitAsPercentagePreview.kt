/*
 * Shows the XLNumberUnit card inside the app theme with sample texts and
 * showDefaultValueAsPercentage switched on, so the percentage form of the value can be checked
 * alone.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun PreviewXLNumberUnitAsPercentage() {
    DexPolarisUITheme {
        XLNumberUnit(
            accessibilityTitle = "Title",
            value = "100",
            supportingText = "Unit",
            linkText = AnnotatedString("Legal"),
            showDefaultValueAsPercentage = true,
            linkOnClick = {},
        )
    }
}
