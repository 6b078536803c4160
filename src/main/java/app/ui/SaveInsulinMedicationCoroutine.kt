/*
 * Saves the chosen Novo pen medication according to the screen that opened the selection, then
 * navigates away. From new readings it sets the medication on the NFC pen configuration, and from
 * settings it saves an updated configuration for the selected pen. From adding a reading it only
 * opens the dose confirmation screen, and from any other origin it stores the selection in UI
 * state.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication

class SaveInsulinMedicationCoroutine(
    private val viewModel: InsulinMedicationViewModel,
    private val medication: NovoPenMedication,
) {
    suspend operator fun invoke() {
        // The screen that opened the insulin selection decides where the chosen medication goes.
        when (viewModel.uiState.originScreen.value) {
            OriginScreen.NewReadingsType -> {
                viewModel.repository.setPenMedicationToNFCNovoPenConfig(medication)
                viewModel.navigateTo(R.id.actionPenMedicationSet)
            }
            OriginScreen.SettingsType -> {
                // If no pen is selected, nothing is saved, but the screen still navigates up.
                viewModel.repository.penSelected.value?.let { pen ->
                    viewModel.insulinPenMediator.savePenConfiguration(penIdentifier(pen), PenManufacturer.NOVO, novoPenConfiguration(pen)!!.copyAndUpdatePenConfig(insulinName = viewModel.insulinMedicationType?.medicationName, insulinType = viewModel.insulinMedicationType?.medicationType))
                    viewModel.repository.insulinTypeChanged = true
                }
                viewModel.navigateUp()
            }
            OriginScreen.AddReadingType -> {
                viewModel.navigateToNewDosesConfirmScreen()
            }
            else -> {
                // Without a medication type, the name falls back to an empty string and the
                // conversion receives null.
                viewModel.uiState.insulinSelected.value = SelectedInsulin(viewModel.insulinMedicationType?.medicationName ?: "", NFCPenConfiguration.convertMedicationTypeToActionType(viewModel.insulinMedicationType?.medicationType))
                viewModel.navigateUp()
            }
        }

    }
}
