/*
 * Shows the dose configuration Compose screen inside a fragment and forwards navigation requests
 * from its Koin-provided view model. onCreateView renders DoseConfigScreen with that view model,
 * then onViewCreated applies window insets and subscribes to navigation.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoseConfigFragment : AbstractNavigationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition only when the view tree's lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DoseConfigScreen(viewModel)
            }
        }

    /**
     * A lazy delegate, so declaring it below onCreateView works: the first read inside setContent
     * resolves it.
     */
    val viewModel: DoseConfigViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Scoped to viewLifecycleOwner, so observation ends with this view; one callback handles
        // destination ids, the other NavDirections.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) }
        )
    }
}
