/*
 * Suspend block that ignores its scope and sets the onboarding state to COMPLETED through the
 * hub's onBoardStateChecker.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import kotlinx.coroutines.CoroutineScope

class OnBoardCompletionSuspendLambda(val hub: AlertsServiceLiveDataHub) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
    }
}
