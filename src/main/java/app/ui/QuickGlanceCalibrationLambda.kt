/*
 * Runs as a suspend lambda that takes a coroutine scope and switches off calibration on the trend
 * graph view model.
 */
package app.ui

import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the calibration-in-progress flag of the trend graph view model.
 */
class QuickGlanceCalibrationLambda(
    private val util: QuickGlanceTrendGraphUtil
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The model is fetched from the util on each call, so whichever model the util holds then
        // is used.
        val model: TrendGraphLandscapeViewModel = util.trendGraphViewModel
        model.setCalibrationInprogress(false)
    }
}
