/*
 * Records a manual long-acting insulin dose from the dose display screen. It shows the view
 * model's loading spinner, then builds a manual-dose event from the current dose state and saves
 * it through the events data service. It logs the button press, waits one second, hides the
 * spinner and navigates to events on the main dispatcher.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Logs insulin event */
@MarkerAnnotation
public class LogDoseAction(
  val viewModel: DoseDisplayViewModel
) : suspend () -> Unit {
  public override suspend fun invoke() {
    viewModel._showLoadingSpinner.value = true
    val event: DisplayableEvent = viewModel.eventsDataService.createDisplayableEvent(
      DisplayableEventType.INSULIN_MANUAL_DOSE
    )
    val insulinManualDoseEvent: DisplayableEvent.InsulinManualDoseDisplayableEvent =
      event as DisplayableEvent.InsulinManualDoseDisplayableEvent
    // The amount is read from the current display state, which must hold an InsulinEvent when this
    // action runs.
    insulinManualDoseEvent.doseAmount = (viewModel.doseDisplayState.value as InsulinEvent).amount
    insulinManualDoseEvent.actionType = InsulinActionType.LONG_ACTING
    val now = Instant.now().toEpochMilli()
    // The creation date is the wall-clock time in epoch milliseconds at the moment of saving.
    insulinManualDoseEvent.creationDate = CalculatedTime(now, true)
    val events = viewModel.eventsDataService
    events.saveDisplayableEvent(insulinManualDoseEvent)
    viewModel.bulkDataLogger.buttonPress(ScreenName.BtoLogDoseBottomSheet,
    ButtonAction.BtoLogThisDose)
    // This keeps the spinner visible for one more second after the save and the log.
    delay(1000)
    viewModel._showLoadingSpinner.value = false
    // switch to the main dispatcher
    withContext(Dispatchers.Main) { viewModel.navigateToEvents() }
  }
}
