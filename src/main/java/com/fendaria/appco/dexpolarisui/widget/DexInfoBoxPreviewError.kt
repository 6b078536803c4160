/*
 * Renders four Error-type DexInfoBox variants in the same padded, themed column, covering a title
 * with a leading icon, a title with link text, and message-only boxes with and without the leading
 * icon.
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

@Composable
fun DexInfoBoxPreview_Error() {
    val title = "Title"
    val message = "Info message."
    DexPolarisUITheme {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(
                8.dp,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {

            // Error boxes pass showLeadingIcon, not the showIcon flag that the DefaultSecondary
            // preview uses.
            DexInfoBox(
                infoBoxType = InfoBoxType.Error,
                title = title,
                message = message,
                showLeadingIcon = true,
            )

            // The only box in this column passing linkText, and the string carries its own leading
            // space.
            DexInfoBox(
                infoBoxType = InfoBoxType.Error,
                title = title,
                message = message,
                linkText = " Click for more info",
            )
            DexInfoBox(
                infoBoxType = InfoBoxType.Error,
                message = message,
                showLeadingIcon = true,
            )
            // Passes no optional flags, which makes it the minimal Error case.
            DexInfoBox(
                infoBoxType = InfoBoxType.Error,
                message = message,
            )
        }
    }
}
