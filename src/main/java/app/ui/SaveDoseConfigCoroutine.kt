/*
 * Saves the dose config's last-shown date and dose time as two key-value entries, then navigates
 * on to dose confirmation; both inserts finish first.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigViewModel

internal suspend fun saveDoseConfigCoroutine(model: DoseConfigViewModel) {
  val wrapper = model.keyValueDAOWrapper

  val doseDate = model.doseConfigTimeData.value.lastShown
  // A null lastShown still inserts an entry, with an empty value.
  val dateString = doseDate?.toDateString() ?: ""
  wrapper.insert(KeyValue(key = "", value = dateString))

  val doseTime = model.doseConfigTimeData.value.doseTime
  model.keyValueDAOWrapper.insert(KeyValue(key = "", value = doseTime.toString()))

  model.navigateTo(BtoResourceProvider.actionFromBtoOnboardingDoseConfigScreenToDoseConfirm)
}
