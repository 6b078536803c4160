package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The sleep detail screen's state (SleepDetailViewModel.uiState): [Loading] until the sleep event is read, then
 * [Success] with the event (null when it stands nowhere), the unit of measure in use, and the time formatter and
 * glucose-reading use case the screen formats its times and readings with.
 */
sealed interface SleepDetailUiState {
    data object Loading : SleepDetailUiState

    data class Success(
        val event: DisplayableEvent?,
        val unitOfMeasure: Boolean,
        val timeFormatter: TimeFormatter,
        val getGlucoseReadingState: GetGlucoseReadingStateUseCase,
    ) : SleepDetailUiState
}
