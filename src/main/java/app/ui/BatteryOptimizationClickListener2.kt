/*
 * Handles a click on the battery optimization screen by logging the clicked view's navigation id
 * through the fragment's view model, then asking it to navigate to the enable-notifications step.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class BatteryOptimizationClickListener2(
    private val fragment: BatteryOptimizationFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // apply makes viewModel and findNavController resolve against the fragment.
        fragment.apply {
            viewModel.logNavId(view, findNavController())
            viewModel.navigateTo(ResourceProvider.ActionOnboardBatteryOptimizationToEnableNotifications)
        }
    }
}
