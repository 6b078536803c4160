/*
 * Binds one medication to a selection callback so it can run as a no-argument function.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

@MarkerAnnotation
class SelectMedicationAction(
    val onSelect: (MedicationSearchModel) -> Unit,
    val medication: MedicationSearchModel
) : () -> Unit {
    /**
     * Every call passes the same stored medication to onSelect.
     */
    override fun invoke() {
        onSelect(medication)
    }
}
