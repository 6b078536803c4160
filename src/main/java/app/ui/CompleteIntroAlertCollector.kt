/*
 * Turns the complete-intro alert LiveData from the state machine's hub into a flow and hands each
 * emitted alert model, possibly null, to an AlertCollector bound to this state machine and the
 * given scope.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.CoroutineScope

class CompleteIntroAlertCollector(private val alertsStateMachine: AppEducationAlertStateMachine) {

    /**
     * Suspends for as long as collection runs, and cancelling the calling coroutine stops it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        alertsStateMachine.g7CgmCoreLiveDataHub.completeIntroAlertModel.asFlow().collect(AlertCollector<AlertModel?>(alertsStateMachine, scope))
    }

}
