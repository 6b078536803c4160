/*
 * Holds one composable lambda that shows a single selected DexListSummary cell in a Column. It has
 * a title, a summary line and this module's ico_alert drawable as its icon, with 0 passed for
 * endIconRes.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fendaria.appco.dexpolarisui.R

object CellSummaryViewPreviews {
    val previewContent: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DexListSummary(
                title = "Title",
                details = "Summary",
                iconRes = R.drawable.ico_alert,
                selected = true,
                endIconRes = 0,
                showIndicator = true,
                onClickListener = {},
            )
        }
    }
}
