/*
 * Runs one switch change by writing checked into the MutableState, which Compose readers observe,
 * then reporting the same value to onCheckedChange.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState

internal class LegacyFendariaSwitchSetAndNotify(
    private val checkedValue: MutableState<Boolean>,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit),
) : () -> Unit {

    override fun invoke() {
        // The state is set first, so the callback observes the new value.
        checkedValue.value = checked
        onCheckedChange.invoke(checked)
    }

}
