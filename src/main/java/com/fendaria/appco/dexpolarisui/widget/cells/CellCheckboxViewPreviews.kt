/*
 * Holds a composable lambda that stacks two DexListCheckBox cells in a Column, one with a short
 * title and one with a long title, each with a no-op change listener.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object CellCheckboxViewPreviews {
    val previewContent: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DexListCheckBox(title = "DexListCheckBox Ttile", onCheckedChangeListener = {})
            // The long title shows how the cell lays out text that runs past one line.
            DexListCheckBox(
                title = "DexListCheckBox Title that wraps and wraps and wraps and wraps and wraps",
                onCheckedChangeListener = {}
            )
        }
    }
}
