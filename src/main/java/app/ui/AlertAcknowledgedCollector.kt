/*
 * Forwards each emitted string into the state machine's acknowledgement flow, sending an empty
 * string in place of null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.flow.FlowCollector

class AlertAcknowledgedCollector<T>(
    private val machine: AppEducationAlertStateMachine
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        machine._isCompleteIntroAlertAcknowledged.emit(value ?: "")
    }
}
