/*
 * Callable that sets a shared MutableState flag to true on every call, the opposite of
 * HideSheetOnDismiss.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

private class ShowSheetOnClick(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
    }
}
