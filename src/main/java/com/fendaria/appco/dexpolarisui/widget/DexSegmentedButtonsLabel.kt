/*
 * Renders an option's label as a composable lambda. It forwards the label text, the button colors,
 * the selected flag and the test tag to SegmentedButtonText unchanged.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption

class DexSegmentedButtonsLabel(
	private val option: SegmentedButtonOption<*>,
	private val colors: SegmentedButtonColors,
	private val selected: Boolean,
	private val testTag: String,
): @Composable () -> Unit {
	@Composable
	override fun invoke() {
		SegmentedButtonText(
			text = option.label,
			colors = colors,
			isSelected = selected,
			testTag = testTag,
		)
	}
}
