/*
 * Collects the app-education progress state from the hub for as long as the calling coroutine
 * runs, handing each state to an AppEducationStateUpdater.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppEducationProgressCollector2(
    private val liveDataHub: G7CgmCoreLiveDataHub
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an older state when a newer one arrives.
        liveDataHub.appEducationProgressUseCase.appEducationProgressStateFlow.collectLatest(AppEducationStateUpdater(liveDataHub))
    }

}
