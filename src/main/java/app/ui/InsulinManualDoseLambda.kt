package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Lambda for InsulinManualDose event callback.
 */
class InsulinManualDoseLambda : (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.InsulinManualDoseDisplayableEvent) {
        // The event is ignored.
    }

    companion object {
        val instance = InsulinManualDoseLambda()
    }
}
