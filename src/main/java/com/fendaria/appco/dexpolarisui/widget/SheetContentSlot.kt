/*
 * Wraps a SheetContent call as a no-argument composable object private to this file.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

private class SheetContentSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SheetContent()
    }
}
