/*
 * Sets the given state flag to false; observers of that state recompose afterward.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

public fun DismissDisabledBottomSheet8(showDisabledBottomSheet: MutableState<Boolean>): Unit {
    showDisabledBottomSheet.value = false
}
