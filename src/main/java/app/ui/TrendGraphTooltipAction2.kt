/*
 * Function object that shows the trend graph fragment's transfer-unsuccessful tooltip on first use
 * and refreshes it on later calls. On every call it then launches a screen-appeared log on the
 * fragment's bulk data logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphTooltipAction2(val fragment: TrendGraphFragment) : () -> Unit {
    override fun invoke() {
        // The fragment field caches the guide view, so it is created, given its callback and shown
        // only while the field is null, and is updated afterwards.
        if (fragment.transferUnsuccessfulTooltipGuideView == null) {
            val listener = TransferUnsuccessfulTooltipListener(fragment)

            fragment.transferUnsuccessfulTooltipGuideView = TooltipGuideViews.create(fragment, listener)
            fragment.transferUnsuccessfulTooltipGuideView?.callback = TrendGraphTooltipCallback(fragment)
            fragment.transferUnsuccessfulTooltipGuideView?.let {
                it.show(fragment.requireActivity())
            }
        } else {
            fragment.transferUnsuccessfulTooltipGuideView?.let {
                it.update(fragment.requireActivity())
            }
        }

        // This runs on both branches, after the tooltip has been shown or updated.
        fragment.bulkDataLogger.launchCoroutine(LogTrendGraphScreenAppeared(fragment, null))
    }
}
