package com.fendaria.phoenix.ui.screens.settings.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.AlertsArgsProvider
import app.ui.AlertsNavigationAction
import app.ui.AlertsSettingsNavLambda
import app.ui.AlertsSettingsNavigationAction
import app.ui.AlertsSettingsScreenBinding
import app.ui.AlertsSettingsViewModelProvider
import app.ui.FragmentOwnerProducer
import app.ui.ScreenFragment
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The alert settings screen of one alert profile (its argument); [AlertsSettingsScreenViewModel] holds its state. */
@ScreenFragment
class AlertsSettingsScreenFragment : AbstractNavigationFragment() {

    private val viewModel: AlertsSettingsScreenViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AlertsSettingsViewModelProvider(this, null, FragmentOwnerProducer(this), null, AlertsArgsProvider(this))
    )

    val quietModesBannerViewModel: QuietModesBannerViewModel by viewModel()

    lateinit var binding: AlertsSettingsScreenBinding

    /** Set once the user touched the quiet modes setting. */
    var quietModeTouched = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertsSettingsScreenBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.quietModesBanner.setViewModel(quietModesBannerViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        viewModel.observeNavigation(viewLifecycleOwner, AlertsSettingsNavLambda(this, view), AlertsNavigationAction(this, view))
        quietModesBannerViewModel.observeBannerDisplay(viewLifecycleOwner)
        quietModesBannerViewModel.observeNavigation(viewLifecycleOwner, AlertsSettingsNavigationAction(this, view))
    }
}
