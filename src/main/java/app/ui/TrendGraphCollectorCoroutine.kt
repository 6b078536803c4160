/*
 * Runs TooltipDismissedCollector while the fragment's view lifecycle is at least STARTED,
 * cancelling it below that, until destroyed.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

suspend fun collectTrendGraph(f: TrendGraphFragment) {
    f.getViewLifecycleOwner().getLifecycle().repeatOnLifecycle(Lifecycle.State.STARTED, TooltipDismissedCollector(f, null))
}
