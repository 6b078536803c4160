/*
 * Composes a design-time preview of two DexSegmentedButtons rows stacked in a column inside
 * DexPolarisUITheme. The upper row has four options and the lower row two. A Spacer of size
 * SEGMENTED_BUTTON_SPACER separates them.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption
import com.fendaria.appco.dexpolarisui.widget.utils.SEGMENTED_BUTTON_SPACER

@Preview
@Composable
internal fun PreviewDexSegmentedButtons() {
	val options = listOf(
		SegmentedButtonOption("Day", 0),
		SegmentedButtonOption("Week", 1),
		SegmentedButtonOption("Month", 2),
		SegmentedButtonOption("Year", 3)
	)
	val options2 = listOf(
		SegmentedButtonOption("Default", 0),
		SegmentedButtonOption("Stelo", 1)
	)
	DexPolarisUITheme {
		// The rows are packed from the top and centered horizontally, so rows of different widths
		// line up on a shared center.
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// The first row gets 1 as its second argument, while the second row below gets 0.
			DexSegmentedButtons(options, 1)
			Spacer(modifier = Modifier.size(SEGMENTED_BUTTON_SPACER))
			DexSegmentedButtons(options2, 0)
		}
	}
}
