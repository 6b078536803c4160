/*
 * Row-scoped composable giving the button label text for opening the label-disabled bottom sheet.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object DexBottomSheetsLambda8 {
    val lambda51: @Composable RowScope.() -> Unit = {
        DexText(text = "Open Label Disabled Bottom Sheet")
    }
}
