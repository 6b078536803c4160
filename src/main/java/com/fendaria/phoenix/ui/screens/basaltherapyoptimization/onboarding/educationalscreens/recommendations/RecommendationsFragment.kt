/*
 * Hosts the Compose-based recommendations screen inside a navigation fragment. The content is
 * built in a ComposeView. The view model's navigation events are observed for as long as the
 * fragment's view exists, and each event is forwarded to navigateTo, either as a destination
 * resource id or as NavDirections.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.RecommendationsThemeContent
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendationsFragment : AbstractNavigationFragment() {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    val viewModel: RecommendationsViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view lifecycle ends rather than the fragment's, since
        // a fragment on the back stack can outlive its view.
        setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            RecommendationsThemeContent(fragment = this@RecommendationsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // navigateTo never gets a stale view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { resourceId: Int -> navigateTo(view, resourceId) },
            { actionDirection: NavDirections -> navigateTo(view, actionDirection) },
        )
    }
}
