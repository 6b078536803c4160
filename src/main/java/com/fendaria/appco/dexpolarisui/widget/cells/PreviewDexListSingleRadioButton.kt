/*
 * Preview that renders two enabled radio rows stacked in a column inside the app theme. Both have
 * the same title and no left icon, and only the first has an empty subtitle.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview
@Composable
fun PreviewDexListSingleRadioButton() {
    DexPolarisUITheme {
        Column {
            DexListSingleRadioButton(
                textToShow = "Some title",
                isDisabled = false,
                subTitle = "",
                leftIcon = null,
                onClick = { }
            )
            // Differs from the row above only by having a non-empty subtitle.
            DexListSingleRadioButton(
                textToShow = "Some title",
                isDisabled = false,
                subTitle = "This is some subtitle",
                leftIcon = null,
                onClick = { }
            )
        }
    }
}
