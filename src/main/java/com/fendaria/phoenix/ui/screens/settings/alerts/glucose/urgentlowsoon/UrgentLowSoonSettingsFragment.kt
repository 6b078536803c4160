/*
 * Builds the urgent-low-soon alert settings screen. It inflates a data-bound layout tied to a view
 * model keyed by the alert level from the navigation arguments and to a quiet-modes banner view
 * model. onViewCreated then styles the toolbar and routes both view models' navigation events to
 * navigateTo with the root view. binding is assigned in onCreateView, which must run before
 * onViewCreated reads it.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.AbstractNavigationFragment
import app.ui.ColorResourceIds
import app.ui.FragmentMarker
import app.ui.UrgentLowSoonSettingsBinding
import app.ui.AlertProfileArgs6
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

@FragmentMarker
class UrgentLowSoonSettingsFragment : AbstractNavigationFragment() {
    lateinit var binding: UrgentLowSoonSettingsBinding

    // The view model is created with the alert id taken from the navigation arguments.
    private val viewModel: UrgentLowSoonSettingsViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle.
        parametersOf(AlertProfileArgs6.fromBundle(requireArguments()).level)
    }
    private val quietModeViewModel: QuietModesBannerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = UrgentLowSoonSettingsBinding.inflate(inflater, container, false)
        binding.apply {
            this.viewModel = this@UrgentLowSoonSettingsFragment.viewModel
            // The view lifecycle stops LiveData-driven bindings when the view is destroyed, even
            // while the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            quietModesBanner.setViewModel(quietModeViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.primary))
        setupWithNavController(toolbar)

        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) }, { navigateTo(view, it) })
        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        binding.enabledSwitch.setOnClickListener {
            // isChecked is read after the click has toggled the switch, so switching it on logs
            // "true".
            viewModel.logUiControlPress(it, binding.enabledSwitch.isChecked.toString())
        }
    }
}
