/*
 * Trend graph tooltip listener that, when the tooltip is dismissed, acknowledges the
 * PenEventNotice alert, notifies the view model and starts two coroutine jobs.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphTooltipCallback(val trendGraphFragment: TrendGraphFragment) : GuideTooltipListener {
    override fun onGuideTooltipDismissed() {
        trendGraphFragment.trendGraphComposeViewModel.launchCoroutine(TransferTooltipAckJob(trendGraphFragment.trendGraphComposeViewModel))
        // A new alert record is built from the PenEventNotice identifier on each dismissal.
        trendGraphFragment.trendGraphComposeViewModel.alertsServiceLiveDataHub.acknowledgeAlert(AlertRecord(AlertIdentifier.PenEventNotice))
        trendGraphFragment.trendGraphComposeViewModel.onTooltipDismissed()
        trendGraphFragment.bulkDataLogger.launchCoroutine(TrendGraphScreenDisappearedLambda(trendGraphFragment))
    }
}
