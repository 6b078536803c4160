package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

/**
 * Handles dismissal of the trend graph guide tooltip: launches [TrendGraphTooltipCoroutine]
 * on the fragment's view model and then tells the view model that the tooltip was dismissed.
 */
class GuideTooltipListener2(
    val fragment: TrendGraphFragment
) : GuideTooltipListener {

    override fun onGuideTooltipDismissed() {
        val viewModel = fragment.trendGraphComposeViewModel

        viewModel.launchCoroutine(TrendGraphTooltipCoroutine(viewModel, null))
        fragment.trendGraphComposeViewModel.onTooltipDismissed()
    }
}
