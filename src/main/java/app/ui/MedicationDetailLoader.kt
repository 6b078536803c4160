/*
 * Fills a medication detail screen by reading one event and gathering its date, units, glucose
 * reading, photo and basal status. It then sets UiState.Success in a single update, and any
 * exception sets UiState.Error with the message instead.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

import kotlinx.coroutines.flow.update

/**
 * Reads the medication event with the given id and publishes it, or the error, to the view model's UI state.
 */
suspend fun loadMedicationDetails(viewModel: MedicationDetailViewModel, eventId: String) {
    val tag = ""
    try {
        // The cast throws if the event that is read is not a medication event, and the catch below
        // turns that into an error state.
        val result = viewModel.eventsService.readDisplayableEvent(DisplayableEventType.MEDICATION, eventId)
                as DisplayableEvent.MedicationDisplayableEvent
        viewModel.logger.d(tag, "$result")
        val entryDate = result.eventTime.epochTime.toLocalDateTime().toLocalDate()
        val uom = viewModel.getUOMUseCase()
        val glucoseReading = viewModel.getGlucoseReadingStateUseCase.invoke(result.eventTime.epochTime)

        val searchMedicationModel = MedicationSearchMapper.toSearchModel(result)
        val medItems = viewModel.medicationDataService.selectDoses(searchMedicationModel)
        // Basal is inferred from the dose search: a successful but empty dose list yields true,
        // while a failure yields false.
        val isBasalMed =
            when (medItems) {
                is Result.Failure -> false
                is Result.Success -> medItems.value.isEmpty()
            }

        viewModel._uiState.update {
            UiState.Success(
                DisplayableEventItem(
                    viewModel.timeFormatter.formatDate(entryDate),
                    result,
                    glucoseReading.second,
                    glucoseReading.first,
                    eventTimeAbbreviation(result.eventTime, viewModel.appCoEventConfig.context),
                    uom,
                    result.photoDataString?.let { viewModel.getEventPhotoUriUseCase(it) },
                    true,
                    null,
                    isBasalMed
                )
            )
        }
    } catch (e: Exception) {
        // Because the message is interpolated into a string, a null exception message becomes the
        // text "null" rather than an empty string.
        val msg = "${e.message}"
        viewModel.logger.e(tag, msg)
        viewModel._uiState.update { UiState.Error(msg) }
    }
}
