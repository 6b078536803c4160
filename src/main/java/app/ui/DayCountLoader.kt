package app.ui

import com.fendaria.phoenix.ui.screens.clarity.ClarityViewModel

class DayCountLoader(private val model: ClarityViewModel) : suspend () -> Unit {
  override suspend fun invoke() {
    // With the seven-day GMI feature on, the default position is used instead of the stored day count
    val dayCount = if (model.isGMISevenDayFeatureEnabled.value == true) {
      model.getDefaultDayPosition()
    } else {
      model.userKeyValueRepository.getReportsDayCount()
    }
    model._dayCount.postValue(dayCount)
  }
}
