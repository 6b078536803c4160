/*
 * Marks the intro education alert as acknowledged, passing the current phone time in milliseconds
 * to the model's alert state machine; callers must run it from a coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class IntroAlertAcknowledgeAction(private val model: GlucoseScreenViewModel) {
    suspend fun run() {
        model.appEducationAlertStateMachine.updateCompleteIntroAlertAcknowledged(
            model.timeProvider.currentPhoneDate.time
        )
    }
}
