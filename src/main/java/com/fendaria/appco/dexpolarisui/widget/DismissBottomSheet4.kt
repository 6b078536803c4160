/*
 * Sets the caller-owned Compose state flag to false, triggering recomposition of its readers.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

public fun DismissBottomSheet4(showBottomSheet: MutableState<Boolean>): Unit {
    showBottomSheet.value = false
}
