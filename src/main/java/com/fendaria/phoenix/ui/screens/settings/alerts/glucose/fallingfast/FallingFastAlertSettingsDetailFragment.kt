/*
 * Runs the falling-fast alert settings screen. The view model is built from the alert argument in
 * the navigation arguments, and the switch shows its enabled state. Taps pass the new checked
 * state back to it.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast

import android.os.Bundle
import android.view.View
import app.ui.FallingFastAlertSettingsDetailFragmentArgs
import app.ui.QuietModesBannerBaseFragment
import app.ui.ScreenEntryPoint
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ScreenEntryPoint
class FallingFastAlertSettingsDetailFragment : QuietModesBannerBaseFragment() {

    /**
     * The lambda runs on first access of viewModel; requireArguments throws if the fragment has no
     * arguments.
     */
    override val viewModel: FallingFastAlertSettingsViewModel by viewModel {
        parametersOf(FallingFastAlertSettingsDetailFragmentArgs.fromBundle(requireArguments()).alertArgument)
    }

    val alertViewModel: FallingFastAlertSettingsViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        view.applyWindowInsets(top = false)

        // Both callbacks route to navigateTo, so either kind of event is handled the same way.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )

        viewModel.alertEnabledUpdate.observe(viewLifecycleOwner) { isAlertEnabled ->
            binding.alertSwitch.isChecked = isAlertEnabled
        }

        // A click listener rather than a checked-change listener, so setting isChecked from the
        // observer above does not call logAlertSwitch.
        binding.alertSwitch.setOnClickListener {
            // By the time the click fires, isChecked already holds the toggled value.
            viewModel.logAlertSwitch(it, binding.alertSwitch.isChecked)
        }
    }
}
