/*
 * Suspends while collecting a DAO wrapper flow, feeding each value to an
 * AlertAcknowledgedCollector for this state machine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

suspend fun AppEducationAlertStateMachine.observeKeyValueFlow() {
    keyValueDAOWrapper.getFlowValue("")
        .collect(AlertAcknowledgedCollector<String?>(this))
}
