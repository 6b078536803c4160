/*
 * Toggles the first-time manual dose tooltip on a TrendGraphFragment. The first call builds and
 * shows the tooltip, and later calls hide the stored view, which is never reset to null. Every
 * call then launches a logging coroutine.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphTooltipAction(
    private val fragment: TrendGraphFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.firstTimeManualDoseTooltipGuideView == null) {
            fragment.firstTimeManualDoseTooltipGuideView = TooltipGuideFactory.create(
                context = fragment,
                trackingService = TrendGraphTooltipCallback(fragment)
            )

            // The touch listener is attached before show, so it is already in place when the view
            // appears.
            fragment.firstTimeManualDoseTooltipGuideView?.onTouch = TrendGraphTooltipListener(fragment)
            fragment.firstTimeManualDoseTooltipGuideView?.show(fragment.requireActivity())
        } else {
            fragment.firstTimeManualDoseTooltipGuideView?.hide(fragment.requireActivity())
        }

        fragment.bulkDataLogger.launchCoroutine(TrendGraphTooltipLogger(fragment))
    }
}
