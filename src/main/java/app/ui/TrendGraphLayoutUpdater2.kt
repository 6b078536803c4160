/*
 * Renders the trend graph section from the fragment's view model state, then sizes the event-lane
 * and bar-lane views from the same state's graph settings by writing their layout params directly.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.runtime.Composable
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

@Composable
fun TrendGraphLayoutUpdater2(container: TrendGraphFragment) {
    val state = container.trendGraphComposeViewModel.trendGraphUIState
    app.ui.TrendGraphSection(trendGraphUIState = state)


    // The cast throws if the view's params are not ConstraintLayout params.
    val eventLaneParams = container.binding.eventLanes.layoutParams as ConstraintLayout.LayoutParams
    // Base margin plus 55dp for the capsule lane and 20dp for the band lane; with both shown it is
    // base plus 75dp.
    var bottomMargin = container.resources.getDimensionPixelSize(R.dimen.bottomMarginDimen)
    if (container.trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.showCapsuleEventLane) {
        bottomMargin += container.resources.getDimensionPixelSize(R.dimen.dimen_55dp)
    }

    if (container.trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.showBandEventLane) {
        bottomMargin += container.resources.getDimensionPixelSize(R.dimen.dimen_20dp)
    }
    eventLaneParams.bottomMargin = bottomMargin

    val barLaneParams = container.binding.barLane.layoutParams as ConstraintLayout.LayoutParams
    var barHeight = container.resources.getDimensionPixelSize(R.dimen.barLaneHeightDimen)
    // A hidden bar lane collapses to zero height.
    barHeight = when (container.trendGraphComposeViewModel.trendGraphUIState.trendGraphSettings.showBarEventLane) {
        true -> barHeight
        false -> 0
    }

    barLaneParams.height = barHeight
    // The bar lane's margin stays at the base value whatever the lane flags are.
    barLaneParams.bottomMargin = container.resources.getDimensionPixelSize(R.dimen.bottomMarginDimen)
}
