/*
 * Marks the first-time pen dose tooltip acknowledged through the fragment's compose view model.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

suspend fun penDoseTooltipContinuation(fragment: TrendGraphFragment) {
    val vm = fragment.trendGraphComposeViewModel
    vm.onFirstTimePenDoseTooltipAcknowledged()
}
