/*
 * Inflates the prime-detection settings layout, binds it to a view model shared with the parent
 * fragment, and wires each control to a listener object that is given this fragment. Navigation
 * events from the view model become destination changes, and prime configuration changes are
 * routed to a text updater. The binding must be assigned in onCreateView before onViewCreated
 * reads the toolbar and controls from it.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.MenuItemTitleStyler
import app.ui.NavigateToDestinationAction
import app.ui.PenDetectionTextUpdater
import app.ui.PrimeConfigurationObserver
import app.ui.PrimeDetectionMoreInfoClickListener
import app.ui.PrimeDetectionSettingsBinding
import app.ui.PrimeDetectionSettingsClickListener
import app.ui.PrimeDetectionToggleListener
import app.ui.PrimeSettingsGapClickListener
import app.ui.ScreenEntryPoint
import app.ui.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenEntryPoint
class G7PensPrimeDetectionSettingsHostFragment : MenuItemTitleStyler() {
    /**
     * Scoping to the parent fragment means fragments under the same parent receive the same view
     * model instance, so its state outlives this fragment's view.
     */
    val viewModel: G7PensPrimeDetectionSettingsViewModel by viewModel(ownerProducer = { requireParentFragment() })
    var binding: PrimeDetectionSettingsBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrimeDetectionSettingsBinding.inflate(inflater, container, false)
        return binding.apply {
            // Using the view lifecycle stops layout bindings from updating once the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside apply a plain viewModel refers to the
            // binding's property.
            viewModel = this@G7PensPrimeDetectionSettingsHostFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setupWithNavController(this)
        }
        // Tied to the view lifecycle so navigation is not attempted after the view is gone.
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToDestinationAction(this, view))
        binding.detectionSwitch.setCheckChangedListener(PrimeDetectionToggleListener(this))
        viewModel.isPrimeConfigurationChanged.observe(viewLifecycleOwner, PrimeConfigurationObserver(PenDetectionTextUpdater(this)))
        binding.actionButton.setOnClickListener(PrimeDetectionSettingsClickListener(this))
        binding.apply {
            // Qualified this again, since within binding.apply a plain this is the binding, not
            // the fragment.
            rootLayout.setOnClickListener(PrimeSettingsGapClickListener(this@G7PensPrimeDetectionSettingsHostFragment))
            helperText.setOnClickListener(PrimeDetectionMoreInfoClickListener(this@G7PensPrimeDetectionSettingsHostFragment))
        }
    }
}
