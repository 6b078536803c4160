/*
 * Exposes the titled-sheet preview as a no-argument composable object private to this file.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

private class PreviewDexTitleBottomSheetSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewDexTitleBottomSheet()
    }
}
