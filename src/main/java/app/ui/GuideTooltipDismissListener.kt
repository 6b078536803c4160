/*
 * When the guide tooltip is dismissed, launches the pen dose tooltip continuation on the trend
 * graph view model, then reports the dismissal to it.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class GuideTooltipDismissListener(private val fragment: TrendGraphFragment) : GuideTooltipListener {
    override fun onGuideTooltipDismissed() {
        fragment.trendGraphComposeViewModel
            .launchCoroutine(PenDoseTooltipContinuation(fragment))
        fragment.trendGraphComposeViewModel
            .onTooltipDismissed()
    }
}
