/*
 * Singleton usable wherever a (MedicationSearchModel) -> Unit function is expected; invoking it
 * does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

object MedicationSearchValidator2 : Function1<MedicationSearchModel, Unit> {
    override fun invoke(p1: MedicationSearchModel) {
    }

}
