/*
 * Suspends while collecting the fragment's navigation state flow, handing each emitted value to a
 * TrendGraphCollector.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

suspend fun NavigationStateCollector2(trendGraphFragment: TrendGraphFragment){
    trendGraphFragment.autoNavigationRelay.navigationStateFlow.collect(TrendGraphCollector(trendGraphFragment))
}
