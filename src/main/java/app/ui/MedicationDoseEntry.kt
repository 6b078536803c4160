/*
 * Pairs a medication dose model with a label that may be null.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel

data class MedicationDoseEntry(
    val model: MedicationDoseModel,
    val label: String?
)
