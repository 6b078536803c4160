/*
 * Turns each checked-change into a DexSwitchSetAndNotify step and passes that step to
 * DelayClick.debounceClicks instead of running it directly.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick
import kotlin.jvm.internal.Ref

private class DexSwitchDebouncedChange(
    private val newValue: Ref.BooleanRef,
    private val onCheckedChange: ((Boolean) -> Unit),
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // This method never writes newValue itself; only the passed step does.
        DelayClick.debounceClicks(
            onClick = DexSwitchSetAndNotify(
                newValue,
                checked,
                onCheckedChange
            ),
        )
    }

}
