/*
 * Callable that sets a shared MutableState flag to false every time it is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

private class HideSheetOnDismiss(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
