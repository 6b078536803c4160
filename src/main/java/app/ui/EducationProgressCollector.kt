/*
 * Sends each app education progress state from the hub's flow to a WatchStatusSender, suspending
 * while collection runs.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import kotlinx.coroutines.flow.collectLatest

class EducationProgressCollector(val hub: G7CgmCoreLiveDataHub) {
    suspend fun collect() {
        hub.appEducationProgressUseCase.appEducationProgressStateFlow.collectLatest(WatchStatusSender(hub))
    }
}
