package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

/**
 * Lambda hooking fragment navigation for trend graph.
 */
class TrendGraphNavigationLambda(private val fragment: TrendGraphFragment) : (Int) -> Unit {
    /** Navigates to the given destination. */
    override fun invoke(destination: Int) {
        fragment.navigateTo(
            destinationId = destination,
        )
    }
}
