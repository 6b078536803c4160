/*
 * Renders four DefaultSecondary DexInfoBox variants in a padded column inside DexPolarisUITheme,
 * stepping down from title, message, icon and close button to the message alone.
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
fun DexInfoBoxPreview_DefaultSecondary() {
    val title = "Title"
    val message = "Info message."
    DexPolarisUITheme {
        // spacedBy puts 8.dp between the boxes and centres the group vertically when the column is
        // taller than its content.
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(
                8.dp,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The only box here passing showCloseButton, so it sets both optional flags this
            // column uses.
            DexInfoBox(
                infoBoxType = InfoBoxType.DefaultSecondary,
                title = title,
                message = message,
                showIcon = true,
                showCloseButton = true
            )
            DexInfoBox(
                infoBoxType = InfoBoxType.DefaultSecondary,
                title =  title,
                message = message
            )
            DexInfoBox(
                infoBoxType = InfoBoxType.DefaultSecondary,
                message = message,
                showIcon = true
            )
            // Bare case: the message only, with every optional parameter left at its default.
            DexInfoBox(
                infoBoxType = InfoBoxType.DefaultSecondary,
                message = message
            )
        }
    }
}
