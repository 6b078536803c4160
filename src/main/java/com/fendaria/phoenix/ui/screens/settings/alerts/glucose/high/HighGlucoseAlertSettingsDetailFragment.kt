/*
 * Shows the high glucose alert settings detail screen. It inflates a data-bound layout, gives it a
 * view model built from the navigation argument's index plus a shared quiet-modes banner view
 * model, then wires observers and click listeners once the view exists. The binding is set in
 * onCreateView, so onViewCreated relies on that order. Navigation events from both view models go
 * to navigateTo with this screen's root view.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.AbstractNavigationFragment
import app.ui.ColorResourceIds
import app.ui.HighGlucoseAlertSettingsDetailFragmentArgs
import app.ui.MarkerAnnotation
import app.ui.SettingsBinding2
import app.ui.create
import app.ui.getViewModel
import app.ui.observeNavigation
import app.ui.sharedViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

@MarkerAnnotation
class HighGlucoseAlertSettingsDetailFragment: AbstractNavigationFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: SettingsBinding2

    // The view model is built with the value passed in this screen's navigation arguments.
    private val viewModel: HighGlucoseAlertSettingsDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { this }, null) {
            // requireArguments throws if the fragment was opened without arguments.
            create(HighGlucoseAlertSettingsDetailFragmentArgs.fromBundle(requireArguments()).index)
        }
    }

    private val quietModeViewModel: QuietModesBannerViewModel by sharedViewModel(QuietModesBannerViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SettingsBinding2.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.quietModesBanner.quietModeViewModel = quietModeViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navBar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.primary))
            setupWithNavController(this)
        }

        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) })

        // Sets the switch only from the observed value; user taps go separately to logAlertSwitch
        // below.
        viewModel.alertEnabledUpdate.observe(viewLifecycleOwner) { enabled ->
            binding.alertSwitch.isChecked = enabled
        }

        binding.alertSwitch.setOnClickListener { viewModel.logAlertSwitch(it) }

        binding.snoozeSwitch.setOnClickListener { viewModel.logSnoozeSwitch(it) }

        binding.delaySwitch.setOnClickListener { viewModel.logDelaySwitch(it) }

        // A false value leaves alertInfoText unchanged, so whatever the layout set stays shown.
        viewModel.useD1PlusAlert.observe(viewLifecycleOwner) { useD1PlusAlert ->
            if (useD1PlusAlert) {
                binding.alertInfoText.text = viewModel.alertInfoText
            }
        }

    }
}
