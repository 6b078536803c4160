/*
 * Pushes the given pen doses to the registered pens through the view model's mediator, then
 * navigates to the after-confirm-doses onboarding destination.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesViewModel

class ConfirmNewDosesEffect(
    val model: G7PensSyncDosesConfirmNewDosesViewModel,
    val list: List<PenDose>
) {
    suspend fun invoke() {
        // Navigation happens only after this suspending update returns.
        model.insulinPenMediator.updatePenDosesOnRegisteredPens(list)
        // Remaining navigation arguments use their defaults
        model.navigateTo(PenOnboardingDestination.AFTER_CONFIRM_DOSES)
    }
}
