package com.fendaria.phoenix.ui.screens.settings.trendgraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.FragmentOwnerProducer
import app.ui.MarkerAnnotation
import app.ui.NavigateToTargetRange
import app.ui.TrendGraphRangeNavigation
import app.ui.TrendGraphTargetRangeContent
import app.ui.TrendGraphViewModelInitializer
import app.ui.applyWindowInsets

@MarkerAnnotation
class TrendGraphTargetRangeInfoFragment : AbstractNavigationFragment() {
    // The view model is resolved on first access, with this fragment as its owner.
    @JvmField
    val viewModel: Lazy<TrendGraphTargetRangeInfoViewModel>

    init {
        val fragmentProvider = FragmentOwnerProducer(this)
        viewModel = lazy(
            LazyThreadSafetyMode.NONE,
            TrendGraphViewModelInitializer(this, null, fragmentProvider, null, null)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TrendGraphTargetRangeContent(viewModel.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        viewModel.value.apply {
            observeNavigation(
                viewLifecycleOwner,
                NavigateToTargetRange(this@TrendGraphTargetRangeInfoFragment),
                TrendGraphRangeNavigation(this@TrendGraphTargetRangeInfoFragment)
            )
        }
    }
}
