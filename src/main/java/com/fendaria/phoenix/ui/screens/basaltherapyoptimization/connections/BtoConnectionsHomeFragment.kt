/*
 * Shows a Compose screen inside a fragment and sends its view model's navigation requests on to
 * the fragment's navigation. The content is composed with the fragment itself, and once the view
 * exists, each requested destination is passed to navigateTo as either an id or directions.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.FragmentEntryPoint
import app.ui.BtoConnectionsContent
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentEntryPoint
class BtoConnectionsHomeFragment : AbstractNavigationFragment() {

    /**
     * Koin resolves this lazily on first access.
     */
    val homeViewModel: BtoConnectionsHomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view rather than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BtoConnectionsContent(this@BtoConnectionsHomeFragment)
            }
        }

    /**
     * Observation is given viewLifecycleOwner, the view's lifecycle rather than the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Destinations arrive either as a destination id or as NavDirections
        homeViewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int ->
                navigateTo(view, destinationId)
            },
            { directions: NavDirections ->
                navigateTo(view, directions)
            }
        )
    }

}
