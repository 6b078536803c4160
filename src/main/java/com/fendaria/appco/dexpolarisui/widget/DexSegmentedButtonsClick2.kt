/*
 * Works like the Click1 variant, but the action handed to DelayClick.debounceClicks is a
 * DexSegmentedButtonsSelect2. That object is built from the same callback, option, index and
 * selected-index state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableIntState
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

// Debounces the tap before selecting the option.
class DexSegmentedButtonsClick2<T>(
	private val debounceInterval: Long,
	private val onOptionSelected: (T) -> Unit,
	private val option: SegmentedButtonOption<T>,
	private val index: Int,
	private val selectedIndexState: MutableIntState,
) : () -> Unit {
	override fun invoke() {
		// The interval is the first argument and the action the second, the same order the Click1
		// variant uses.
		DelayClick.debounceClicks(
			debounceInterval,
			DexSegmentedButtonsSelect2(
				onOptionSelected, option, index, selectedIndexState))
	}
}
