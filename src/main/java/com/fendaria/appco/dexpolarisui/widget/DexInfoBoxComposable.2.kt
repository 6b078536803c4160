/*
 * Renders design-time previews of DexInfoBox for the Success and Error types, each inside
 * DexPolarisUITheme. Each preview stacks four boxes in a padded Column: title with showIcon true,
 * title alone, message with showIcon true, and message alone. This covers every combination of
 * title and icon for each type.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@DexPolarisPreview
@Composable
fun DexInfoBoxPreview_Success() {
    DexPolarisUITheme {
        // spacedBy puts 8dp between boxes and centres the group vertically when the column is
        // taller than its content.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(8.dp)
        ) {
            DexInfoBox(
                type = InfoBoxType.Success,
                title = "Title",
                message = "Success message.",
                showIcon = true
            )
            // Omitting showIcon leaves the parameter's own default, so this box pairs with the one
            // above to show that default.
            DexInfoBox(
                type = InfoBoxType.Success,
                title = "Title",
                message = "Success message."
            )
            // With no title passed, this box and the next show the message-only layout.
            DexInfoBox(
                type = InfoBoxType.Success,
                message = "Success message.",
                showIcon = true
            )
            DexInfoBox(
                type = InfoBoxType.Success,
                message = "Success message."
            )
        }
    }
}

@DexPolarisPreview
@Composable
fun DexInfoBoxPreview_Error() {
    // Mirrors the Success preview with InfoBoxType.Error, so the same four variants can be
    // compared across types.
    DexPolarisUITheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(8.dp)
        ) {
            DexInfoBox(
                type = InfoBoxType.Error,
                title = "Title",
                message = "Error message.",
                showIcon = true
            )
            DexInfoBox(
                type = InfoBoxType.Error,
                title = "Title",
                message = "Error message."
            )
            DexInfoBox(
                type = InfoBoxType.Error,
                message = "Error message.",
                showIcon = true
            )
            DexInfoBox(
                type = InfoBoxType.Error,
                message = "Error message."
            )
        }
    }
}
