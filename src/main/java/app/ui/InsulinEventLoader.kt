/*
 * Loads one stored manual insulin dose into the add/edit view model for editing. It reads the
 * event matching the model's event id and copies its date, time, dose and type into the UI state.
 * It then switches the screen to edit mode and saves that state as the model's initial state.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.update

class InsulinEventLoader(private val model: AddEditInsulinViewModel) {
    suspend fun load() {
        // The cast throws if the service returns any other kind of event.
        val insulinEvent = model.eventsDataService.readDisplayableEvent(
            DisplayableEventType.INSULIN_MANUAL_DOSE,
            model.eventId
        ) as DisplayableEvent.InsulinManualDoseDisplayableEvent

        // The date comes from creationDate but the time comes from recordCreationTime, and the
        // dose is kept as text.
        model._uiState.update {
            it.copy(
                eventDate = insulinEvent.creationDate.epochTime.toLocalDateTime().toLocalDate(),
                eventTime = insulinEvent.recordCreationTime.epochTime.toLocalDateTime().toLocalTime(),
                insulinDose = insulinEvent.doseAmount.toString(),
                insulinType = insulinEvent.actionType,
                screenMode = ScreenMode.EDIT,
            )
        }
        // This must run after the update so the initial state holds the loaded values.
        model.initialState = model._uiState.value
    }
}
