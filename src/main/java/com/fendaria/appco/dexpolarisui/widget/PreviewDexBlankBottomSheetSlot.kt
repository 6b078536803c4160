/*
 * Exposes the blank-sheet preview as a no-argument composable object private to this file.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

private class PreviewDexBlankBottomSheetSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewDexBlankBottomSheet()
    }
}
