package shared

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * The fasting glucose detail screen's state (FastingGlucoseDetailViewModel.uiState): [Initial] while the event is read,
 * then [Success] with the event (null when it stands nowhere), whether mg/dL is in use, and the use cases and formatter
 * the screen shows its reading, photo and times with.
 */
sealed interface FastingGlucoseDetailUiState {
    data object Initial : FastingGlucoseDetailUiState

    data class Success(
        val event: DisplayableEvent?,
        val unitOfMeasure: Boolean,
        val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase,
        val getEventPhotoUriUseCase: GetEventPhotoUriUseCase,
        val timeFormatter: TimeFormatter,
    ) : FastingGlucoseDetailUiState
}
