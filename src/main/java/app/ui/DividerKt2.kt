/*
 * Draws a one-dp, full-width line in the given color, but only while
 * ComposeSheetHelper.isVisible() returns true, and then always adds a large spacer below it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer

@Composable
fun Divider(dividerColor: Color = DexPolarisUITheme.colorScheme.backgroundPrimary) {
    // When the check is false, only the line is skipped and the spacer still renders.
    if (ComposeSheetHelper.isVisible()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor)
        )
    }
    DexLargeSpacer()
}
