/*
 * Hosts the onboarding choose-sensor screen as a Compose view backed by a Koin-provided view
 * model. Navigation reaches the fragment two ways, the composable's onNavigate callback and the
 * view model's navigation events observed in onViewCreated, and both end in navigateTo with a view
 * and an id.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingChooseSensorFragment : AbstractNavigationFragment() {

    val viewModel: OnboardingChooseSensorViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Here this is the ComposeView built above, passed as the view to navigate from.
                ChooseSensorContent(viewModel = viewModel, onNavigate = { navigationId -> navigateTo(this, navigationId) })
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so events stop
        // once the view is destroyed.
        viewModel.observeNavigation(viewLifecycleOwner, { navigationId -> navigateTo(view, navigationId) })
    }
}
