/*
 * A suspend call that tells the fragment's bulk data logger the InsulinGraphPrimeDetectedTooltip
 * screen appeared modally.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphLaunchCoroutine(private val fragment: TrendGraphFragment) {

    suspend fun run() {
        fragment.bulkDataLogger
            .screenAppeared(ScreenName.InsulinGraphPrimeDetectedTooltip, PresentationStyle.Modal)
    }

}
