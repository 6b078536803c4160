package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Whether a displayable event is an insulin pen event of the hidden event name. */
object PenEventChecks {
    fun matches(event: DisplayableEvent): Boolean =
        event is DisplayableEvent.InsulinPenEventDisplayableEvent && event.eventData.eventName == CharDecoder.decode("")
}
