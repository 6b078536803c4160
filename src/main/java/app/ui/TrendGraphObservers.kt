/*
 * Registers four handlers, each built for the given trend graph, on four live-data streams of its
 * view model via observeForever, so they stay attached until removed.
 */
package app.ui

import androidx.lifecycle.LiveData
import com.fendaria.phoenix.system.QuickGlanceTrendGraphUtil
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.observeTrendGraph(trendGraph: QuickGlanceTrendGraphUtil) {
    trendGraph.trendGraphViewModel.glucoseSettingsLiveData.observeForever(TrendGraphSetupLambda(trendGraph))
    trendGraph.trendGraphViewModel.glucoseRecordsLiveData.observeForever(QuickGlanceCgmUpdateHandler(trendGraph))
    // Only this handler also receives the calling coroutine scope.
    trendGraph.trendGraphViewModel.glucoseFragmentLiveData.observeForever(TrendGraphCallback(this, trendGraph))
    trendGraph.trendGraphViewModel.mutableOrchestratorLiveData.observeForever(TrendGraphUpdater(trendGraph))
}
