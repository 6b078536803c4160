/*
 * Clears the passed Compose state flag, so any composable observing its value recomposes.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

public fun DismissDisabledBottomSheet6(showDisabledBottomSheet: MutableState<Boolean>): Unit {
    showDisabledBottomSheet.value = false
}
