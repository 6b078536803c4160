/*
 * Shows the low glucose alert settings screen. A data-binding layout is tied to two view models:
 * one built from the navigation argument's level, and a quiet-modes banner view model.
 * onCreateView inflates the binding and attaches both view models and the view lifecycle owner.
 * onViewCreated then styles the nav bar, sends both view models' navigation events to navigateTo,
 * and keeps the alert switch and summary text in step with LiveData. It relies on binding, which
 * is set only in onCreateView.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import app.ui.AbstractNavigationFragment
import app.ui.AlertDialogArgs
import app.ui.ColorResourceIds
import app.ui.GeneratedMarker
import app.ui.SettingsBinding2
import app.ui.lazyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class LowGlucoseAlertSettingsDetailFragment : AbstractNavigationFragment() {
    // The view model receives the value passed in this fragment's navigation arguments.
    private val viewModel: LowGlucoseAlertSettingsDetailViewModel by viewModel {
        // The lambda runs when viewModel is first read, in onCreateView; requireArguments throws
        // if the fragment has no arguments.
        parametersOf(AlertDialogArgs.fromBundle(this.requireArguments()).level)
    }
    private val quietModeViewModel: QuietModesBannerViewModel by lazyViewModel(
        this,
        QuietModesBannerViewModel::class.java
    )

    /**
     * Reading this before onCreateView assigns it throws.
     */
    lateinit var binding: SettingsBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = SettingsBinding2.inflate(inflater, container, false)
        this.binding.viewModel = this.viewModel
        // Without a lifecycle owner, the layout's binding expressions would not update from
        // LiveData.
        this.binding.lifecycleOwner = this.viewLifecycleOwner
        this.binding.quietModesBanner.setViewModel(this.quietModeViewModel)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val alertNavBar = this.binding.navBar
        alertNavBar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorResourceIds.SURFACE
            )
        )
        setupWithNavController(alertNavBar)
        // The main view model may emit a destination id or NavDirections, the banner view model
        // only ids; both are resolved against the same root view.
        this.viewModel.observeNavigation(
            this.viewLifecycleOwner,
            { destinationId: Int ->
                navigateTo(view, destinationId)
            },
            { directions: NavDirections ->
                navigateTo(view, directions)
            })
        this.quietModeViewModel.observeBannerDisplay(
            this.viewLifecycleOwner
        )
        this.quietModeViewModel.observeNavigation(
            this.viewLifecycleOwner,
            { destinationId: Int ->
                navigateTo(view, destinationId)
            })
        // Using viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        this.viewModel.alertEnabledUpdate.observe(
            this.viewLifecycleOwner
        ) { isEnabled: Boolean ->
            this.binding.alertSwitch.isChecked = isEnabled
        }
        // Clicks only hand the view to the view model; the switch's shown state comes from
        // alertEnabledUpdate above.
        this.binding.alertSwitch.setOnClickListener {
            this.viewModel.logAlertSwitch(it)
        }
        this.binding.snoozeSwitch.setOnClickListener {
            this.viewModel.logSnoozeSwitch(it)
        }
        this.viewModel.useD1PlusAlert.observe(
            this.viewLifecycleOwner
        ) { useD1PlusAlert: Boolean ->
            if (useD1PlusAlert) {
                // Only a true value replaces the text; false leaves whatever text the view already
                // shows.
                this.binding.summaryText.setText(this.viewModel.alertInfoText)
            }
        }
    }
}
