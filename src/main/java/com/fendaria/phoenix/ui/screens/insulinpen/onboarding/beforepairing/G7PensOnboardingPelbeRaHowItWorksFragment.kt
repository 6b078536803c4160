/*
 * Hosts a Compose screen inside a fragment and hands the view model's navigation events to the
 * Navigation component. The view is a ComposeView that renders HowItWorksContent with the
 * Koin-provided view model. Once the view exists, the fragment observes navigation events on the
 * view lifecycle. One callback navigates to the given direction and the other pops the back stack.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.MarkerAnnotation
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensOnboardingPelbeRaHowItWorksFragment : AbstractNavigationFragment() {
    private val viewModel: IG7PensOnboardingPelbeRaHowItWorksViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the fragment's view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HowItWorksContent(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, not the fragment, so observation follows the view's lifetime
        // and is set up again each time the view is recreated.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            { findNavController().popBackStack() },
        )
    }
}
