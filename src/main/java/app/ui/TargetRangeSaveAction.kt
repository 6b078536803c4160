/*
 * Handles the save callback of the target range update screen. A non-null settings value is passed
 * to the update view model's onSaveClicked inside launchCoroutine. In either case the fragment's
 * navigation view model then logs against the compose view and nav controller, and navigates to
 * target range settings.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class TargetRangeSaveAction(
    private val view: ComposeView,
    private val fragment: TargetRangeUpdateFragment
) :
    (TargetRangeSettings?) -> Unit {
    override fun invoke(targetRangeSettings: TargetRangeSettings?) {
        // A null value skips the save, but the screen still navigates away.
        if (targetRangeSettings != null) {
            val updateViewModel = TargetRangeUpdateFragment.getViewModel(fragment)
            updateViewModel.launchCoroutine {
                updateViewModel.onSaveClicked(
                    targetRangeSettings
                )
            }
        }
        val viewModel = TargetRangeUpdateFragment.getNavViewModel(fragment)
        val containerNavController = fragment.findNavController()
        viewModel.logNavId(view, containerNavController)
        viewModel.navigateTo(
            ResourceProvider.actionFromTargetRangeUpdateToTargetRangeSettings
        )
    }
}
