/*
 * Deletes a manual insulin dose event through the view model's events service, then runs the given
 * callback on the main dispatcher. If logging, deleting or the callback throws, the error is
 * logged and the UI state becomes an error state carrying the logged message.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class DeleteInsulinDoseCoroutine(
    private val model: InsulinManualDoseDetailViewModel,
    private val event: DisplayableEvent.InsulinManualDoseDisplayableEvent,
    private val function: () -> Unit,
) {
    suspend operator fun invoke() {
        // Built outside the try, so a failure here reaches the caller unlogged; the debug and
        // error logs share this tag.
        val tag = CgmModelViewModel.getTag("", (TagSeed.get() xor 0x422e).toShort())
        try {
            model.logger.d(tag, ErrorUtil.getTag("", (LogSeed.get() xor 0x11a0).toShort()) + event)
            model.eventsService.deleteDisplayableEvent(event)
            withContext(model.mainDispatcher) {
                function()
            }
        } catch (exception: Exception) {
            val logMessage =
                AlertArgs.getTag(
                    "",
                    (DispatchSeed.get() xor 0x5229).toShort(),
                    (DispatchSeed.get() xor 0x3121).toShort(),
                ) + exception.message

            model.logger.e(tag, logMessage)
            model._uiState.update { UiErrorState(logMessage) }
        }
    }
}
