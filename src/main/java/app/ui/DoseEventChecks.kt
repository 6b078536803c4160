package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Whether a displayable event is an insulin pen dose from the pen model of the hidden name. */
object DoseEventChecks {
    fun matches(event: DisplayableEvent): Boolean =
        event is DisplayableEvent.InsulinPenDoseDisplayableEvent && event.eventData.deviceModel == CharDecoder.decode("")
}
