/*
 * Singleton callback for medication search results that accepts a model and does nothing with it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

object MedicationSearchLambda : (MedicationSearchModel) -> Unit {
    override fun invoke(p1: MedicationSearchModel) {/* ignore */
    }
}
