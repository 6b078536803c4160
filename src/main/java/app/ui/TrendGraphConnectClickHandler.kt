/*
 * Handles a connect-pen click on the trend graph by hiding the first-time sync tooltip and passing
 * the click on to the view model.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphConnectClickHandler(
    private val trendGraphFragment: TrendGraphFragment
) : () -> Unit {
    override fun invoke() {
        val context = trendGraphFragment.context
        // When the fragment has no context, the click is ignored.
        if (context != null) {
            trendGraphFragment.hideFirstTimeNovoPenSyncNoData10DaysTooltip()
            trendGraphFragment.trendGraphComposeViewModel.onClickConnectedPen(context)
        }
    }
}
