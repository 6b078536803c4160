/*
 * Holds one composable lambda that places a single DexListSingle cell in a Column, with details
 * text, selected false, showIndicator on and a no-op click listener.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object CellSingleViewPreviews {
    val previewContent: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // endIconRes is passed as the literal 0, not a drawable id.
            DexListSingle(
                title = "DexSingleView",
                details = "Details",
                selected = false,
                endIconRes = 0,
                showIndicator = true,
                onClickListener = {},
            )
        }
    }
}
