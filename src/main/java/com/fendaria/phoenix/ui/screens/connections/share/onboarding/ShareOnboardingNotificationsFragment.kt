/*
 * Hosts the share onboarding notifications screen. It inflates a data-bound layout tied to a
 * Koin-injected view model and wires the toolbar to navigation. The view model's navigation events
 * then drive two share onboarding navigators.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.NotificationsOnboardingBinding
import app.ui.ShareOnboardingNavigator2
import app.ui.ShareOnboardingNavigator3
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareOnboardingNotificationsFragment : AbstractNavigationFragment() {
    private lateinit var binding: NotificationsOnboardingBinding

    private val viewModel: ShareOnboardingNotificationsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationsOnboardingBinding.inflate(inflater, container, false).apply {
            viewModel = this@ShareOnboardingNotificationsFragment.viewModel
            // Using the view lifecycle ties the binding's observation to the fragment's view
            // rather than to the fragment itself.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        // Observation starts here rather than in onCreateView because both navigators take the
        // created view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            ShareOnboardingNavigator3(this, view),
            ShareOnboardingNavigator2(this, view)
        )
    }
}
