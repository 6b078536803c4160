/*
 * Shows the review-dose tooltip guide on a trend graph fragment. On first use it creates, stores
 * and attaches the guide; on later calls it refreshes it. It then logs a screen appearance.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class ReviewDoseTooltipLauncher(
    private val trendGraphFragment: TrendGraphFragment
) : () -> Unit {
    override fun invoke() {
        var guideTooltipView = trendGraphFragment.reviewDoseDetailsTooltipGuideView
        if (guideTooltipView == null) {
            // The also stores the result on the fragment even when null, before the listener is
            // set on a non-null view.
            guideTooltipView = GraphColorResolver.setGraphColor(trendGraphFragment, TrendGraphAdapter(trendGraphFragment)).also {
                trendGraphFragment.reviewDoseDetailsTooltipGuideView = it
            }?.apply {
                listener = GuideTooltipListener2(trendGraphFragment)
            }

            guideTooltipView?.attach(trendGraphFragment.requireActivity())
        } else {
            guideTooltipView?.refresh(trendGraphFragment.requireActivity())
        }

        // Runs on both paths, after the attach or the refresh.
        trendGraphFragment.bulkDataLogger.launchCoroutine(ScreenAppearedLogger7(trendGraphFragment, null))
    }
}
