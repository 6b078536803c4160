/*
 * Handles a click by having the fragment's view model log the clicked view with the fragment's
 * navigation controller, then navigate to the battery-optimization-to-permission-dialog action.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class BatteryOptimizationClickListener5(
    private val fragment: BatteryOptimizationFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.logNavId(view, fragment.findNavController())
        viewModel.navigateTo(ResourceProvider.actionBatteryOptimizationToOnboardPermissionDialog)
    }
}
