/*
 * Signals acknowledgement of the intro alert by emitting a value into the state machine's
 * acknowledgement flow.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

class AcknowledgeIntroAlertCoroutine(private val machine: AppEducationAlertStateMachine) {
    suspend operator fun invoke() {
        machine._isCompleteIntroAlertAcknowledged.emit("")
    }
}
