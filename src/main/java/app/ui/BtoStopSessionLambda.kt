/*
 * Stops a basal therapy optimization session and records the outcome in the view model's
 * connection-home state. A flag on the state machine can force the error path without calling the
 * service. Otherwise the result of stopEpisode decides whether the status becomes ERROR or
 * STOPPED.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.service.IDexBasalService
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import kotlinx.coroutines.flow.update

class BtoStopSessionLambda(
    private val model: BtoConnectionsHomeViewModel
) {
    suspend fun invokeSuspend() {
        // When this flag is true, stopEpisode is never called and the state goes straight to ERROR
        // with STOP_SESSION_API_ERROR.
        if (model.btoStateMachine.showServerErrorOnStopSession.value == true) {
            model._connectionHomeState.update {
                it.copy(
                    status = BtoSessionStatus.ERROR,
                    error = BtoErrorType.STOP_SESSION_API_ERROR
                )
            }
            return
        }

        val result = InjectedValues.getValueOrNull(IDexBasalService::class)?.stopEpisode()

        when (result) {
            is Result.Failure -> model._connectionHomeState.update {
                it.copy(
                    status = BtoSessionStatus.ERROR,
                    error = BtoErrorType.STOP_SESSION_API_ERROR
                )
            }

            is Result.Success -> {
                model._connectionHomeState.update {
                    it.copy(status = BtoSessionStatus.STOPPED)
                }

                // The session is restored only after STOPPED has been written.
                model.btoStateMachine.restoreBtoSession()
            }

            // With no service registered the result is null, so the session is restored and the
            // status is left unchanged.
            null -> model.btoStateMachine.restoreBtoSession()
        }
    }
}
