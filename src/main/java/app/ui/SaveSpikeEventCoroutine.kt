/*
 * Reads the spike event by id, copies the pending edits onto it, logs it at debug level and
 * persists it before leaving the screen. The read and the save run on the caller's coroutine
 * context.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.withContext

/**
 * Saves the spike event with the unsaved reason and note, then invokes the callback on the main dispatcher
 */
suspend fun SpikeDetailViewModel.saveSpikeEventCoroutine(navUp: () -> Unit) {
    // Read once, so the reason and the note come from the same snapshot. A null state sets both
    // fields to null.
    val currentUnsavedState = unsavedState.value
    // Throws ClassCastException if the id resolves to an event that is not a spike.
    val event = eventsService.readDisplayableEvent(DisplayableEventType.SPIKE, eventId) as DisplayableEvent.SpikeDisplayableEvent
    event.spikeReason = currentUnsavedState?.spikeReason
    event.note = currentUnsavedState?.note
    val messageKey = _u1acbu1acb_6.`ࡳ`()
    // The log message ends with the event's string form, so it shows the edited values.
    val message = _u1ac1u872u1ac6.`_ᫀ_6`("", ((12083.inv() and messageKey) or (messageKey.inv() and 0x2f33)).toShort()) + event
    val tagKey = _u1ad2u1ad1_6.`ࡳ`()
    val tagStep = _u1ad2u1ad1_6.`ࡳ`()
    logger.d(
        _u1ad7_u1ac6.`_᫖_6`(
            "",
            ((tagKey or 0x68) and (tagKey.inv() or 104.inv())).toShort(),
            ((25742.inv() and tagStep) or (tagStep.inv() and 0x648e)).toShort()
        ),
        message
    )
    // If saving throws, the navigation below is never reached.
    eventsService.saveDisplayableEvent(event)
    withContext(mainDispatcher) {
        navUp()
    }
}
