/*
 * Copies the video-viewed flag from the model's onboarding state checker into the model's own
 * field.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsViewModel

class LoadVideoViewedState(private val model: OnboardingTreatmentDecisionsViewModel) {

    suspend fun run() {
        // The call suspends until the checker answers, then overwrites any earlier value.
        model.hasVideoBeenOpened = model.onBoardStateChecker.hasUserViewedVideoLiveData(
            ""
        )
    }
}
