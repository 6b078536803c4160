/*
 * Draws one ItemRow, built from sampleItem() in the Default style, inside a Column painted with
 * the theme's primary background colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object BackgroundColumn2 {
    @Composable
    operator fun invoke() {
        // wrapContentHeight sizes the column to its single row, so the background colour covers
        // only that row's height.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(DexPolarisUITheme.colorScheme.backgroundPrimary),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passing a bare Modifier leaves the row's own size and padding unchanged.
            ItemRow(Modifier, sampleItem(), ItemStyle.Default)
        }
    }
}
