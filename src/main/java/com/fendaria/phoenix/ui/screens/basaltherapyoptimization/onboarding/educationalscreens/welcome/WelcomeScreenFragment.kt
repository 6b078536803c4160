/*
 * Hosts a Compose welcome screen inside a fragment and hands its clicks to a view model supplied
 * by Koin. onCreateView builds the Compose tree and wires the back and next clicks to the view
 * model. onViewCreated then applies window insets and subscribes to the view model's navigation
 * events, passing each one to navigateTo along with the view.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.UiComponent
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel

@UiComponent
class WelcomeScreenFragment : AbstractNavigationFragment() {

    val viewModel: WelcomeScreenViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().let { context ->
            ComposeView(context).apply {
                // Disposing when the view-tree lifecycle is destroyed ties the composition to the
                // fragment's view rather than to the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    WelcomeScreen(
                        onBackArrowClick = { viewModel.onBackArrowClicked() },
                    ) { viewModel.onNextClicked() }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Passing viewLifecycleOwner scopes the subscription to the view's lifecycle, and both
        // callbacks hand their argument to navigateTo in the same way.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) },
        )
    }
}
