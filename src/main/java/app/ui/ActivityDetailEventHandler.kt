/*
 * Reacts to a workout activity event on the activity detail screen. It clears the loading state,
 * writes an info log line and a button-click analytics entry through the view model's loggers,
 * then starts background work on the view model's IO dispatcher. The error callback is not called
 * here; it goes into the click action that the background work receives.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import app.ui.AnalyticsScreen
import app.ui.DecodeKeySource
import app.ui.EventIdClickAction
import app.ui.LabelDecoder
import app.ui.StringDecoder
import app.ui.TextUnmasker
import app.ui.WorkoutActivityLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a workout activity event for [ActivityDetailViewModel].
 */
class ActivityDetailEventHandler(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val viewModel: ActivityDetailViewModel,
    private val onError: (String) -> Unit
) : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: DisplayableEvent.WorkoutActivityDisplayableEvent) {
        // Loading is switched off before any logging or background work starts.
        onLoadingChanged(false)
        // Wraps the error callback and the event; this instance is handed to the launched work
        // below.
        val eventIdClickAction = EventIdClickAction(onError, event)
        // Log and analytics texts are stored encoded and decoded at runtime.
        viewModel.logger.i(
            StringDecoder.decode(
                "",
                (DecodeKeySource.get() xor 0x7a3f).toShort(),
                (DecodeKeySource.get() xor 0x575c).toShort()
            ),
            TextUnmasker.unmask(
                "",
                (DecodeKeySource.get() xor 0x265c).toShort(),
                (DecodeKeySource.get() xor 0x7e7).toShort()
            )
        )
        viewModel.bulkDataLogger.logButtonClicked(
            AnalyticsScreen("").screenName,
            LabelDecoder.decode("", (DecodeKeySource.get() xor 0x42d7).toShort())
        )
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared; the
        // cast lets the WorkoutActivityLogger instance serve as the launch block.
        viewModel.viewModelScope.launch(
            viewModel.ioDispatcher,
            block = WorkoutActivityLogger(viewModel, event, eventIdClickAction, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
