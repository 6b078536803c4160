/*
 * Stores false in the caller's MutableState; repeated calls leave it false without other effect.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

public fun DismissDisabledBottomSheet7(showDisabledBottomSheet: MutableState<Boolean>): Unit {
    showDisabledBottomSheet.value = false
}
