/*
 * Shows the text version of the onboarding alerts screen, with its layout bound to a view model
 * obtained through OnboardingAlertsViewModelProvider. The continue button checks a critical-alerts
 * feature flag each time it is clicked. When the flag is set, it passes the navigation controller
 * and a second-page action to the view model; otherwise it calls the same finish method as the
 * back button. Navigation actions from the view model are forwarded to navigateTo while the view
 * exists.
 */
package com.fendaria.phoenix.ui.screens.onboarding.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.LazyInjector
import app.ui.OnboardingAlertsTextVersionBinding
import app.ui.OnboardingAlertsViewModelProvider
import app.ui.fragmentBinding
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.LazyThreadSafetyMode

class OnboardingAlertsTextVersionFragment : AbstractNavigationFragment() {
    
    private var binding: OnboardingAlertsTextVersionBinding by fragmentBinding()
    
    /**
     * Lazy without locking, so the view model is first built in onCreateView, on the main thread.
     */
    private val viewModel: OnboardingAlertsTextVersionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingAlertsViewModelProvider.getViewModel(this,
            { this },
            clazz = OnboardingAlertsTextVersionViewModel::class.java)
    }
    
    /**
     * Read only inside the click listener, so every click sees the flag's current value.
     */
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay by LazyInjector.inject(GCSFeatureFlagRelay::class.java)
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingAlertsTextVersionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the layout's view-model bindings to the view's lifetime, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueButton.setOnClickListener {
            // With critical alerts enabled the text version goes on to its second page
            if (gcsFeatureFlagRelay.isCriticalAlertsFeatureEnabled.value) {
                viewModel.onNextClicked(it, findNavController(), ResourceProvider.actionOnboardingAlertsTVToOnboardingAlertsTV2)
            } else {
                viewModel.finishTextVersion(it)
            }
        }
        binding.backButton.setOnClickListener { viewModel.finishTextVersion(it) }
        setupWithNavController(binding.toolbar)
        // Passing viewLifecycleOwner ties this observation to the view, so a recreated view
        // observes afresh.
        viewModel.observeNavigation(viewLifecycleOwner) { actionId -> navigateTo(view, actionId) }
    }
    
}
