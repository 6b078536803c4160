/*
 * Reacts to picking a NovoPen medication during pen onboarding. It logs the press with the
 * medication's name, then writes the choice into the shared PenMedicationState and marks it
 * enabled.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

class SelectNovoPenInsulinTypeAction(
    val model: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    val navController: NavController,
    val medicationState: PenMedicationState
) : Function1<NovoPenMedication, Unit> {
    override fun invoke(medication: NovoPenMedication) {
        model.logUiControlPress(
            navController,
            ButtonAction.G7PensInsulinBrand,
            medication.medicationName
        )
        // A later pick overwrites the stored medication, and this action never sets enabled back
        // to false.
        medicationState.enabled.value = true
        medicationState.selectedMedication.value = medication
    }
}
