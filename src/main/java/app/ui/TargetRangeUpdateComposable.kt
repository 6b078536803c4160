/*
 * Composable wrapper that passes its view model and value callback unchanged to targetRangeUpdate.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateViewModel

import androidx.compose.runtime.Composable

@Composable
fun TargetRangeUpdateComposable(
	viewModel: TargetRangeUpdateViewModel,
	onValue: (TargetRangeUpdateState) -> Unit,
) {
	targetRangeUpdate(
		viewModel = viewModel,
		onValue = onValue,
	)
}
