/*
 * Deletes one blood glucose event through the view model's events service, then runs a completion
 * callback on the main dispatcher. A debug log comes before the delete. Any exception thrown by
 * the delete or the callback is caught, logged as an error and pushed into the view model's UI
 * state as a string value.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
class DeleteBloodGlucoseEventLambda(
    private val model: BloodGlucoseDetailsViewModel,
    private val event: DisplayableEvent.BloodGlucoseDisplayableEvent,
    private val callback: () -> Unit,
) {
    private val tag: String = ""

    suspend operator fun invoke() {
        try {
            model.logger.d(
                tag,
                "" + event,
            )
            model.eventsService.deleteDisplayableEvent(event)
            // The callback runs only after the delete returns without throwing, and it runs on the
            // main dispatcher.
            withContext(model.mainDispatcher) {
                callback()
            }
        } catch (e: Exception) {
            val alertMessage = "" + e.message
            model.logger.e(tag, alertMessage)
            // The update lambda ignores the current state and replaces it whole with the error
            // message.
            model._uiState.update { DetailsUiState.StringValue(alertMessage) }
        }
    }
}
