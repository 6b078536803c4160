/*
 * Shows the technical alert settings screen through data binding. onCreateView inflates the
 * binding and attaches the settings view model, the view lifecycle and the quiet-modes banner view
 * model to the toggle. onViewCreated then styles the toolbar and starts the navigation, text and
 * banner observers. Because onViewCreated reads binding, it depends on onCreateView having run
 * first.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.system.technical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ColorResourceIds
import app.ui.MarkerAnnotation
import app.ui.ObserverAdapter
import app.ui.QuietModesBannerNavigator
import app.ui.TechnicalAlertArgsProvider
import app.ui.TechnicalAlertNavigator
import app.ui.TechnicalAlertOwnerProvider
import app.ui.TechnicalAlertSettingsBinding
import app.ui.TechnicalAlertTextBinder
import app.ui.TechnicalAlertViewModelProvider
import app.ui.TechnicalAlertsNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@MarkerAnnotation
class TechnicalAlertSettingsFragment : AbstractNavigationFragment() {

    /**
     * Built on first access without locking, which suits access from the main thread only.
     */
    private val viewModel: TechnicalAlertSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TechnicalAlertViewModelProvider(
            this,
            null,
            TechnicalAlertOwnerProvider(this),
            null,
            TechnicalAlertArgsProvider(this)
        )
    )

    val quietModesBannerViewModel: QuietModesBannerViewModel by viewModel()

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: TechnicalAlertSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TechnicalAlertSettingsBinding.inflate(inflater, container, false)
        
        binding.viewModel = viewModel
        // Lets binding expressions observe LiveData and stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.alertToggle.setViewModel(quietModesBannerViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.dg_navy_8))
            setupWithNavController(this)
        }

        // Every observer here is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and a recreated view does not gain duplicate observers.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            TechnicalAlertsNavigation(this, view),
            TechnicalAlertNavigator(this, view)
        )
        viewModel.useD1PlusAlert.observe(
            viewLifecycleOwner,
            ObserverAdapter(TechnicalAlertTextBinder(this))
        )

        quietModesBannerViewModel.observeBannerDisplay(
            viewLifecycleOwner
        )

        quietModesBannerViewModel.observeNavigation(
            viewLifecycleOwner,
            QuietModesBannerNavigator(this, view)
        )
    }
}
