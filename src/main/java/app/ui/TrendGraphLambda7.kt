/*
 * Receives graph points and launches a coroutine in the trend graph fragment's lifecycle scope
 * that builds an InsulinTooltipEnqueuer with them.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.launch

class TrendGraphLambda7(
    private val fragment: TrendGraphFragment
) : Function1<List<GlucoseGraphPoint>, Unit> {
    override fun invoke(points: List<GlucoseGraphPoint>) {
        // Tied to the fragment's lifecycle, so the coroutine is cancelled once that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            InsulinTooltipEnqueuer(fragment, points)
        }
    }
}
