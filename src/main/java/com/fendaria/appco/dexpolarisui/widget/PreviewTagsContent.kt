/*
 * Shows two tag variants in one row inside the app theme for preview; invoke is composable.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Preview of the tag components inside the app theme.
class PreviewTagsContent {

    @Composable
    fun invoke() {
        DexPolarisUITheme {
            Column {
                Row {
                    DexGeneralTag(text = "Trend arrow")
                    // Uses the same label as its neighbour, so the preview sets the cyan text and
                    // missing border against the general tag.
                    DexGeneralTagCustom(text = "Trend arrow", textColor = Color.Cyan, showBorder = false)
                }
            }
        }
    }
}
