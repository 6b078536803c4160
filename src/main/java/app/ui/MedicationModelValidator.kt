/*
 * A one-argument callback on MedicationSearchModel that does nothing and returns Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Callback that ignores the given model.
object MedicationModelValidator : Lambda<Unit>(1), Function1<MedicationSearchModel, Unit> {
  override fun invoke(p1: MedicationSearchModel) {
  }
}
