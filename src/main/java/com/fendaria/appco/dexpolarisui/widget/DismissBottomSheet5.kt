/*
 * Writes false into the shared state flag; composables reading it then recompose.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

public fun DismissBottomSheet5(showBottomSheet: MutableState<Boolean>): Unit {
    showBottomSheet.value = false
}
