/*
 * When the guide tooltip is dismissed, the tooltip is acknowledged through a ToolTipManager built
 * on the view model's settings service, the view model is told, then TooltipAcknowledgeLambda is
 * launched for the fragment.
 */
package app.ui

import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphTooltipListener2(private val fragment: TrendGraphFragment) : GuideTooltipListener {
    override fun onGuideTooltipDismissed() {
        var manager = ToolTipManager(fragment.trendGraphComposeViewModel.settingsService)
        manager.acknowledgeToolTip(SentinelValue4.ACKNOWLEDGED)
        fragment.trendGraphComposeViewModel.onTooltipDismissed()
        fragment.trendGraphComposeViewModel.launchCoroutine(TooltipAcknowledgeLambda(fragment, null))
    }
}
