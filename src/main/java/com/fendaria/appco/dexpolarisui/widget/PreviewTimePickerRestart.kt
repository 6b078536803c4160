/*
 * Shows a themed preview of DexTimePickerDialog seeded with the current time, sample button
 * descriptions and callbacks that do nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.util.Calendar

private class PreviewTimePickerRestart {
    @Composable
    fun Content() {
        DexPolarisUITheme {
            // The dialog is composed every time, so the empty dismiss callback leaves it on
            // screen.
            DexTimePickerDialog(
                calendar = Calendar.getInstance(),
                confirmContentDescription = "OK Button",
                dismissContentDescription = "Cancel Button",
                onDismissRequest = {},
                onTimeSelected = {}
            )
        }
    }
}
