/*
 * Emits a fixed DexText label; the RowScope receiver means it can only be called inside Row-scoped
 * content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OpenSheetButtonLabel() {
    DexText(text = "Open Bottom Sheet")
}
