/*
 * Holds the four DexSwitch arguments given at construction, so Content can later emit DexSwitch
 * with exactly those values in the same order.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

private class DexSwitchRecomposer(
    private val checkedValue: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val isDisabled: Boolean,
    private val testTag: String,
) {

    @Composable
    fun Content() {
        DexSwitch(
            checkedValue,
            onCheckedChange,
            isDisabled,
            testTag,
        )
    }
}
