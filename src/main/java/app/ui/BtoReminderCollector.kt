package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlinx.coroutines.flow.collectLatest

@MarkerAnnotation
class BtoReminderCollector(private val model: BtoInsulinDoseReminderAlertViewModel) {
  suspend fun collect(): Unit = model.btoStateMachine.scheduledDoseTimeFlow.collectLatest {
    model.doseTimeUpdated(it)
  }
}
