/*
 * Wraps the view model's tooltip acknowledgement in a suspend lambda, so it must be invoked from a
 * coroutine.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

fun TrendGraphFragment.acknowledgeTooltipOnHistoryTab(): suspend () -> Unit =
    { trendGraphComposeViewModel.acknowledgeAndTriggerTooltipOnHistoryTab() }
