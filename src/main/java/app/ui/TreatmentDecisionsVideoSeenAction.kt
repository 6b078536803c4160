/*
 * Records that the onboarding video was viewed, then navigates from the text-version screen to
 * treatment decisions.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsTextVersionViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.Float3
import app.ui.KeyProvider

class TreatmentDecisionsVideoSeenAction(val model: OnboardingTreatmentDecisionsTextVersionViewModel) {

    suspend operator fun invoke() {
        // This suspend call finishes before navigation starts, so an exception here stops the
        // navigation.
        model.onBoardStateChecker.setHasUserViewedOnboardingVideo(Float3.invoke("", (KeyProvider.key() xor 0x7fd2).toShort()), true)
        model.navigateTo(ResourceProvider.actionFromOnboardingTreatmentDecisionsTV3ToTreatmentDecisions)
    }
}
