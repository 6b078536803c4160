/*
 * Composable that calls SheetContent() with no arguments and adds nothing around it.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

@Composable
private fun SheetContentPreview() {
    SheetContent()
}
