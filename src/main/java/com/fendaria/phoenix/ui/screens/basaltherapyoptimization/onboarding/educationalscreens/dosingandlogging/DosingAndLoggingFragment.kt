/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a ComposeView that renders
 * DosingAndLoggingContent with the Koin-provided view model. onViewCreated then applies window
 * insets and subscribes to the view model's navigation commands for the view's lifecycle.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class DosingAndLoggingFragment : AbstractNavigationFragment() {

    val viewModel: DosingAndLoggingViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties it to the
            // fragment's view, which can be destroyed and recreated while the fragment itself
            // survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DosingAndLoggingContent(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applyWindowInsets()

        // Navigation commands arrive either as destination ids or as NavDirections
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(view, destinationId) },
            { directions -> navigateTo(view, directions) },
        )
    }
}
