/*
 * Shows the trend graph target range info screen as Compose content inside a fragment and connects
 * the view model's navigation to this fragment. onCreateView builds the ComposeView. After the
 * view exists, onViewCreated applies window insets and starts observing navigation with the view
 * lifecycle as owner. Because of that owner, the observation follows the view rather than the
 * fragment.
 */
package com.fendaria.phoenix.ui.screens.settings.trendgraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.FragmentOwnerProducer
import app.ui.MarkerAnnotation
import app.ui.NavigateToTargetRange
import app.ui.TrendGraphRangeNavigation
import app.ui.TrendGraphTargetRangeContent
import app.ui.TrendGraphViewModelProvider2
import app.ui.applyWindowInsets

@MarkerAnnotation
class TrendGraphTargetRangeInfoFragment : AbstractNavigationFragment() {
    // The view model is resolved on first access, with this fragment as its owner.
    val viewModel: TrendGraphTargetRangeInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TrendGraphViewModelProvider2(this, null, FragmentOwnerProducer(this), null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree's lifecycle is destroyed ties the
            // Compose content to this fragment's view, which can be torn down and rebuilt while
            // the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TrendGraphTargetRangeContent(this@TrendGraphTargetRangeInfoFragment)(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        viewModel.apply {
            // Observation uses viewLifecycleOwner, matching the lifetime of the view created
            // above.
            observeNavigation(
                viewLifecycleOwner,
                NavigateToTargetRange(this@TrendGraphTargetRangeInfoFragment),
                TrendGraphRangeNavigation(this@TrendGraphTargetRangeInfoFragment)
            )
        }
    }
}
