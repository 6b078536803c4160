/*
 * Screen with a toolbar and one switch that turns an alert on or off, backed by a view model keyed
 * by the alert type from its navigation arguments. The view model's enabled stream sets the
 * switch, and user clicks are sent back to it with the new state.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import app.ui.QuietModesBannerBaseFragment
import app.ui.RisingFastAlertSettingsArgs
import app.ui.ScreenFragment
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import app.ui.parametersOf
import app.ui.viewModel

@ScreenFragment
class RisingFastAlertSettingsDetailFragment : QuietModesBannerBaseFragment() {

    // The view model is created with the value passed in the fragment's navigation arguments
    override val viewModel: RisingFastAlertSettingsViewModel by viewModel {
        // requireArguments() throws if the fragment was created without an arguments bundle.
        parametersOf(RisingFastAlertSettingsArgs.fromBundle(requireArguments()).alertType)
    }

    val alertViewModel: RisingFastAlertSettingsViewModel
        get() = viewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setupWithNavController(binding.toolbar)

        view.applyWindowInsets(top = false)

        // Navigation can come as a raw destination id or as NavDirections, and both go through
        // this view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) }
        )

        // Setting isChecked in code does not fire the click listener, so this update is not logged
        // back.
        viewModel.alertEnabledUpdate.observe(viewLifecycleOwner) { enabled ->
            binding.switch.isChecked = enabled
        }

        binding.switch.setOnClickListener {
            // The switch has already toggled when the click listener runs, so isChecked is the new
            // state.
            viewModel.logAlertSwitch(it!!, binding.switch.isChecked)
        }
    }
}
