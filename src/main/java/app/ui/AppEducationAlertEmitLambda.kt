/*
 * Emits the state captured at construction into the state machine's alert flow, suspending while
 * that emit call runs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine

class AppEducationAlertEmitLambda(
        private val stateMachine: AppEducationAlertStateMachine,
        private val state: AppEducationAlertState,
) {

    suspend operator fun invoke() {
        stateMachine._appEducationAlertStateFlow.emit(state)
    }

}
