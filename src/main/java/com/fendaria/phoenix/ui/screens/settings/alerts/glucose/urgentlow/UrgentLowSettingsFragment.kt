/*
 * Shows the urgent-low alert settings screen: the binding is inflated and given the settings view
 * model and the quiet-mode banner view model, then the toolbar is tied to the nav controller and
 * navigation events from both view models are sent to navigateTo. The binding is set in
 * onCreateView and read in onViewCreated, so that order must hold.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.AbstractNavigationFragment
import app.ui.AlertNavArgs
import app.ui.ColorResourceIds
import app.ui.FragmentProvider
import app.ui.FragmentViewModels
import app.ui.MarkerAnnotation
import app.ui.UrgentLowSettingsBinding
import app.ui.UrgentLowViewModelProvider
import app.ui.argumentListOf
import app.ui.observeNavigation
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

@MarkerAnnotation
class UrgentLowSettingsFragment : AbstractNavigationFragment() {

    /**
     * Accessing this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: UrgentLowSettingsBinding

    // The view model is created with the navigation arguments of this fragment as parameters.
    private val viewModel: UrgentLowSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        UrgentLowViewModelProvider(this, null, FragmentProvider(this), null) {
            // This runs on the first read of viewModel, in onCreateView, so requireArguments
            // throws then if the fragment has no arguments.
            argumentListOf(AlertNavArgs.fromBundle(requireArguments()).hypoModes)
        }
    )

    private val quietModeViewModel: QuietModesBannerViewModel by FragmentViewModels.viewModel(this, QuietModesBannerViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UrgentLowSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding LiveData to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.quietModeBanner.bind(quietModeViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val builder = binding.toolbar
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.toolbarBackground))
        setupWithNavController(builder)

        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })

        // Both callbacks are routed to navigateTo in the same way, using this fragment's view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )
    }
}
