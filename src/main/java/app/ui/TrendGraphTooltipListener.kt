/*
 * Guide tooltip listener for the trend graph fragment. On dismissal it launches the insulin
 * tooltip dismiss action on the fragment's view model, then notifies that model directly.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import app.ui.DismissInsulinTooltipAction
import app.ui.GuideTooltipListener

class TrendGraphTooltipListener(val fragment: TrendGraphFragment) : GuideTooltipListener {

    override fun onGuideTooltipDismissed() {
        val model = fragment.trendGraphComposeViewModel
        model.launchCoroutine(DismissInsulinTooltipAction(model, null))
        fragment.trendGraphComposeViewModel.onTooltipDismissed()
    }
}
