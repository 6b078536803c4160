/*
 * Preview that shows the Warning variant of DexInfoBox in four forms inside DexPolarisUITheme:
 * with and without a title, each at full width and at default width, stacked in a padded column.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Preview
@Composable
private fun DexInfoBoxPreview_Warning() {
    DexPolarisUITheme {
        // Boxes are spaced 8dp apart and start-aligned, so the full-width and default-width
        // versions of each variant can be told apart by their right edges.
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            DexInfoBox(InfoBoxType.Warning, title = "Title", message = "Warning message.", isFullWidth = true)
            DexInfoBox(InfoBoxType.Warning, title = "Title", message = "Warning message.")
            DexInfoBox(InfoBoxType.Warning, message = "Warning message.", isFullWidth = true)
            // With neither a title nor isFullWidth, this call uses DexInfoBox's default values for
            // both.
            DexInfoBox(InfoBoxType.Warning, message = "Warning message.")
        }
    }
}
