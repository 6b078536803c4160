/*
 * Hosts a Compose success screen in a fragment: onCreateView renders it from the view model, and
 * onViewCreated applies window insets and forwards navigation requests to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.FragmentSupplier
import app.ui.MarkerAnnotation
import app.ui.SuccessViewModelFactory
import app.ui.applyWindowInsets
import app.ui.observeNavigation
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class SuccessScreenFragment : AbstractNavigationFragment() {

    /**
     * Built on first read without locking, which relies on every read happening on the main thread
     * where fragment callbacks run.
     */
    val viewModel: SuccessViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SuccessViewModelFactory(this, null, FragmentSupplier(this), null, null),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Frees the composition when the view's lifecycle owner is destroyed, so it ends with
            // the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SuccessScreenContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        // Requests arrive as a destination id or as NavDirections; both navigate from this view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { id: Int -> navigateTo(view, id) },
            { directions: NavDirections -> navigateTo(view, directions) },
        )
    }
}
