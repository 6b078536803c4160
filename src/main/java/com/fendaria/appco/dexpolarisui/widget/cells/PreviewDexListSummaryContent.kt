/*
 * Design-time preview of DexListSummary inside the app theme, using a long multi-line summary,
 * both icons, an enabled switch and a chevron.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview(showBackground = true)
@Composable
fun PreviewDexListSummaryContent() {
    DexPolarisUITheme {
        // modifier, isDisabled, debounceInterval and testTag are left out, so the composable's
        // default values apply. onClick is a no-op.
        DexListSummary(
            titleString = "Title Text",
            summaryString = "Here is my summary line 1, summary line 2, and summary line 3, " +
                    "summary line 4",
            leadingIconId = R.drawable.ic_transmitter,
            leadingIconTint = Color.Blue,
            enableSwitch = true,
            isSwitchEnabled = true,
            trailingIconId = R.drawable.action_mode_delete_icon,
            trailingIconTint = Color.Black,
            enableChevron = true,
            onClick = {}
        )
    }
}
