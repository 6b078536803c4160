/*
 * Shows the signal-loss alert settings screen and binds its layout to a
 * SignalLossSettingsViewModel, built from the alert level in the fragment arguments, and to a
 * quiet-modes banner view model. onCreateView sets the lateinit binding, so onViewCreated must run
 * after it. onViewCreated then sets up the toolbar, logs switch presses, changes the summary text
 * and sends navigation events from both view models through navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import app.ui.AbstractNavigationFragment
import app.ui.AlertProfileArgs6
import app.ui.ColorResourceIds
import app.ui.ResourceIds
import app.ui.ScreenFragment
import app.ui.SignalLossSettingsBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ScreenFragment
internal class SignalLossSettingsFragment : AbstractNavigationFragment() {

    private lateinit var binding: SignalLossSettingsBinding2

    private val viewModel: SignalLossSettingsViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle, and the level is read
        // only when viewModel is first accessed.
        parametersOf(AlertProfileArgs6.fromBundle(requireArguments()).level)
    }

    private val quietModeViewModel: QuietModesBannerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        SignalLossSettingsBinding2.inflate(inflater, container, false).also { binding = it }.apply {
            // Using the view's lifecycle stops binding observers when the view is destroyed, even
            // if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SignalLossSettingsFragment.viewModel
            quietModesBanner.viewModel = quietModeViewModel
        }.root

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.toolbarBackground))
            setupWithNavController(this)
        }

        binding.switchEnabled.setOnClickListener {
            // CompoundButton toggles before the click listener runs, so isChecked is the state
            // after the press.
            viewModel.logUiControlPress(it, "${binding.switchEnabled.isChecked}")
        }

        viewModel.useD1PlusAlert.observe(viewLifecycleOwner) { value ->
            if (value) {
                binding.textSummary.text =
                    viewModel.resourceProvider.getString(
                        ResourceIds.d1PlusSignalLossMessage,
                        viewModel.resourceProvider.getString(ResourceIds.d1PlusLabel)
                    )
            }
        }

        // Both navigation callbacks go to the same navigateTo.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) },
        )

        // Quiet mode banner
        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
    }
}
