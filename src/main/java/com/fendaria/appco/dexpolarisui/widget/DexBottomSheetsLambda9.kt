/*
 * Wraps SheetContent in a no-argument composable that can be passed as sheet content.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

internal object DexBottomSheetsLambda9 {
    val lambda51: @Composable () -> Unit = { SheetContent() }
}
