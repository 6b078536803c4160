/*
 * Offers two composable lambdas for viewing radio cells. previewContent draws one
 * DexListSingleRadio on its own, with no Column. previewContent2 stacks three
 * DexListSingleRadioButton variants and a DexListSingleRadio in a Column. Every click listener is
 * empty, and each selected value is a fixed literal rather than state.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object CellRadioButtonViewPreviews {
    /**
     * Leaves out selected, so the callee's default value for that parameter applies.
     */
    val previewContent: @Composable () -> Unit = {
        DexListSingleRadio(
            title = "Title String", onClickListener = {})
    }

    val previewContent2: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DexListSingleRadioButton(
                title = "Title String", subtitle = "Summary", selected = true, onClickListener = {}
            )
            // The unselected case is paired with a long subtitle to show the subtitle wrapping.
            DexListSingleRadioButton(
                title = "Title",
                subtitle = "Summary that wraps and wraps and wraps",
                selected = false,
                onClickListener = {}
            )
            DexListSingleRadioButton(
                title = "Title that wraps and wraps and wraps and wraps",
                subtitle = "Summary",
                selected = true,
                onClickListener = {}
            )
            DexListSingleRadio(
                title = "Title String", selected = true, onClickListener = {}
            )
        }
    }
}
