/*
 * Shows the first-time pen or manual dose tooltip on the trend graph. On first use it creates the
 * guide view, caches it on the fragment and attaches it; after that it reshows the cached view.
 * Both paths then launch TrendGraphScreenAppearedAction through bulkDataLogger.launchCoroutine.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphTooltipAction3(
    private val fragment: TrendGraphFragment
) : () -> Unit {

    override fun invoke() {
        val tooltipGuideView = fragment.firstTimePenOrManualDoseTooltipGuideView
        if (tooltipGuideView == null) {
            val createdView = FragmentHelper.withActivity(fragment, TrendGraphCallback2(fragment))
            fragment.firstTimePenOrManualDoseTooltipGuideView = createdView
            if (createdView != null) {
                createdView.dismissListener = GuideTooltipDismissListener(fragment)
            }
            // Reads the fragment property back, so attach runs only when a view was created and
            // stored.
            val storedView = fragment.firstTimePenOrManualDoseTooltipGuideView
            if (storedView != null) {
                val fragmentActivity = fragment.requireActivity()
                storedView.attach(fragmentActivity)
            }
        } else {
            val fragmentActivity = fragment.requireActivity()
            tooltipGuideView.show(fragmentActivity)
        }
        fragment.bulkDataLogger.launchCoroutine {
            TrendGraphScreenAppearedAction(fragment)
        }
    }
}
