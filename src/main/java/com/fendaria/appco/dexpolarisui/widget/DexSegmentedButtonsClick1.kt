/*
 * Wraps a segmented button tap as a callable object. Each invoke passes the debounce interval and
 * a fresh DexSegmentedButtonsSelect1 to DelayClick.debounceClicks. That select object is built
 * from the stored callback, option, index and selected-index state.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableIntState
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick

// Debounces the tap before selecting the option.
class DexSegmentedButtonsClick1<T>(
	private val debounceInterval: Long,
	private val onOptionSelected: (T) -> Unit,
	private val option: SegmentedButtonOption<T>,
	private val index: Int,
	private val selectedIndexState: MutableIntState,
	) : () -> Unit {
	override fun invoke() {
		// A new select object is built on each tap, so it always receives this instance's stored
		// values.
		DelayClick.debounceClicks(
			debounceInterval,
			DexSegmentedButtonsSelect1(
				onOptionSelected, option, index, selectedIndexState))
	}
}
