/*
 * Turns each checked-change into a LegacyFendariaSwitchSetAndNotify step over the shared
 * MutableState and passes it to DelayClick.debounceClicks rather than running it.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

private class LegacyFendariaSwitchDebouncedChange(
    private val checkedValue: MutableState<Boolean>,
    private val onCheckedChange: ((Boolean) -> Unit),
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The state is not written here; only the passed step writes it.
        DelayClick.debounceClicks(
            onClick = LegacyFendariaSwitchSetAndNotify(
                checkedValue,
                checked,
                onCheckedChange,
            ),
        )
    }

}
