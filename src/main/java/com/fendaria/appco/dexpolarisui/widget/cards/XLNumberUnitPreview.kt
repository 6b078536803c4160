/*
 * Shows XLNumberUnit in the app theme with a sample title, value, unit and link text, leaving the
 * other parameters at their defaults.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun PreviewXLNumberUnit() {
    DexPolarisUITheme {
        XLNumberUnit(
            accessibilityTitle = "Title",
            value = "100",
            supportingText = "Unit",
            linkText = AnnotatedString("Legal"),
            linkOnClick = {},
        )
    }
}
