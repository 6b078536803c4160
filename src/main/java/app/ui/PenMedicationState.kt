/*
 * Holds Compose snapshot state for choosing a pen medication: the list of options, the current
 * selection and an enabled flag. Writing any of these values notifies the composables that read
 * it.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication

class PenMedicationState(medicationList: List<NovoPenMedication>, selectedMedication: NovoPenMedication?, enabled: Boolean) {
    val medications = mutableStateOf(medicationList)
    val selectedMedication = mutableStateOf(selectedMedication)
    val enabled = mutableStateOf(enabled)

    private fun setMedications(medicationList: List<NovoPenMedication>) {
        medications.value = medicationList
    }

    /**
     * A null result means no medication is selected.
     */
    fun currentSelection(): NovoPenMedication? {
        return selectedMedication.value
    }
}
