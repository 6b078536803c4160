/*
 * Shows the optimal dose screen as Compose content inside a navigation fragment. The Koin-provided
 * view model drives the composable, and its navigation events are routed back to this fragment's
 * navigateTo calls once the view exists.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.ScreenComponent
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenComponent
class OptimalDoseFragment : AbstractNavigationFragment() {

    // region Class Properties

    val viewModel: OptimalDoseViewModel by viewModel()

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment itself, so it is released whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OptimalDoseTheme {
                    OptimalDoseScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Passes the view lifecycle owner plus two handlers, one for destination ids and one for
        // directions objects, both navigating relative to this view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(view, destinationId) },
            { directions -> navigateTo(view, directions) }
        )
    }

    // endregion
}
