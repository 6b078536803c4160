/*
 * Keeps the state, callback and test tag given at construction, so Content can emit
 * LegacyFendariaSwitch with them. The MutableState is passed by reference, so every reader shares
 * one holder.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class LegacyFendariaSwitchRecomposer(
    private val checkedValue: MutableState<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit,
    private val testTag: String,
) {

    @Composable
    fun Content() {
        LegacyFendariaSwitch(
            checkedValue,
            onCheckedChange,
            testTag,
        )
    }

}
