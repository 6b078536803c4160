/*
 * Supplies a callback for medication search results that discards every model it receives.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

object MedicationSearchModelCallback : (MedicationSearchModel) -> Unit {
    override fun invoke(model: MedicationSearchModel) {
        // No-op callback.
    }
}
