/*
 * Builds the blood glucose add/edit screen's starting state: a new event gets a fresh UI state,
 * while an update loads the stored event and shows the default blood glucose snackbar message.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlinx.coroutines.flow.update

suspend fun AddEditBloodGlucoseViewModel.addEditInit() {
    if (!isUpdateEvent) {
        initUiState()
    } else {
        getEventFromDB()
        _snackBarMessage.update {
            appCoEventConfig.eventsContentStringCollection.bloodGlucose.defaultMessage
        }
    }
    // Runs after either branch, so initialState captures whatever _uiState holds once init or load
    // returns.
    initialState = _uiState.value
}
