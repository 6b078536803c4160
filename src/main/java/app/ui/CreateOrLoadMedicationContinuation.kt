/*
 * A suspending extension that calls createOrLoadMedicationEvent with null and returns its result.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel

suspend fun AddEditMedicationViewModel.createOrLoadMedicationContinuation() =
    createOrLoadMedicationEvent(null)
