/*
 * Debounces row clicks using a MutableLongState that holds the last accepted click time. If the
 * row is enabled, an accepted click flips a selection element or else a switch, and then runs
 * onClick.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableLongState
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

@MarkerAnnotation
class DelayClickableLambda(
    private val debounceInterval: Long,
    private val lastClickTime: MutableLongState,
    private val isDisabled: Boolean,
    private val startListData: StartListData,
    private val endListData: EndListData,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // ignore clicks that come within the debounce interval
        if (currentTimeMillis - lastClickTime.longValue < debounceInterval) {
            // With debounceInterval 500, a last click at 1000 and a new click at 1300, the gap of
            // 300 is under 500, so the call returns here.
            return
        }
        lastClickTime.longValue = currentTimeMillis
        // The timestamp is saved before this check, so clicks on a disabled row still restart the
        // window. A SelectionElement start takes priority over an end Switch.
        if (!isDisabled && startListData is StartListData.SelectionElement) {
            // toggle the selection state
            startListData.onValueChange(!startListData.isSelected)
        } else if (!isDisabled && endListData is EndListData.Switch) {
            // toggle the switch state and notify the listener
            endListData.isToggled.value = !endListData.isToggled.value
            endListData.onValueChange(endListData.isToggled.value)
        }

        if (!isDisabled) {
            onClick()
        }
    }
}
