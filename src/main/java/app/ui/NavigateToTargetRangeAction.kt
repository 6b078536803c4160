/*
 * Handles the target range info control on the trend graph settings screen. It logs the press with
 * its button name and localized label through the view model, then navigates to the target range
 * info destination.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class NavigateToTargetRangeAction(
    @JvmField val fragment: TrendGraphSettingsFragment
) : () -> Unit {
    override fun invoke(
    ) {
        val viewModel = fragment.viewModel
        val findNavController = fragment.findNavController()
        viewModel.logUiControlPress(
            findNavController,
            ButtonName.TargetRangeInfo,
            viewModel.resourceProvider.getString(ResourceIds79.targetRangeInfoLabel)
        )
        findNavController.navigate(
            R.id.trend_graph_settings_to_target_range_info
        )
    }
}
