/*
 * Row-scoped composable label reading Open Bottom Sheet, in the form a button takes as content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object DexBottomSheetsLambda7 {
    val lambda51: @Composable RowScope.() -> Unit = {
        DexText(text = "Open Bottom Sheet")
    }
}
