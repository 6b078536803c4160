/*
 * Builds a ComposeView that renders the termination content from the Koin-provided view model, and
 * ignores back presses for as long as the view lifecycle lasts. Once the view exists, the same
 * view model's navigation events go to the base fragment's navigateTo overloads, by destination id
 * or by NavDirections.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.BtoTerminationContent
import app.ui.MarkerAnnotation
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment shown when Basal Therapy Optimization is terminated.
 * Renders its content with Compose and forwards navigation events from [BtoTerminationViewModel].
 **/
@MarkerAnnotation
class BtoTerminationFragment : AbstractNavigationFragment() {

    /** The view model for this fragment. */
    val viewModel: BtoTerminationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = ComposeView(requireContext())
        // Swallow back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        // Ties disposal of the composition to the view lifecycle rather than the fragment's, since
        // a fragment on the back stack can outlive its view.
        layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        layout.setContent {
            BtoTerminationContent(viewModel = viewModel)
        }

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs here and not in onCreateView because both handlers need the created view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) },
        )
    }
}
