/*
 * Runs an action for a workout event on the activity detail screen. It logs the event at debug
 * level, then runs the callback on the view model's main dispatcher. If any exception is thrown,
 * it logs an error and replaces the UI state with an error state that carries the message.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.activity.presentation.ActivityDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class WorkoutActivityLogger(
    private val viewModel: ActivityDetailViewModel,
    private val viewModelEvent: DisplayableEvent.WorkoutActivityDisplayableEvent,
    private val func: () -> Unit
) {
    suspend operator fun invoke() {
        // The tag is built once per call and reused for both the debug and the error log lines.
        val TAG = decodeString("", (SeedRandom.nextInt() xor -10195).toShort())
        try {
            viewModel.logger.d(TAG, decodeStringWithTwoKeys("", (SeedRandom.nextInt() xor -30503).toShort(), (SeedRandom.nextInt() xor -30628).toShort()) + viewModelEvent)
            withContext(viewModel.mainDispatcher) { func() }
        } catch (e: Exception) {
            val errorMessage = decryptString("", (AltSeedRandom.nextSecureInt() xor 0x4156).toShort()) + e.message
            viewModel.logger.e(TAG, errorMessage)
            // The error state replaces whatever UI state was there before.
            viewModel._uiState.update { ErrorUiState(errorMessage) }
        }
    }
}
