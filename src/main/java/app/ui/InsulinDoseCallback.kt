package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * A callback that passes an insulin dose on to [updateInsulinDoseLiveData].
 *
 * @param event The insulin dose to pass when the callback is invoked
 * @param updateInsulinDoseLiveData The callback to invoke with an insulin dose
 */
class InsulinDoseCallback(
    private val updateInsulinDoseLiveData: (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.InsulinManualDoseDisplayableEvent
) : () -> Unit {
    /**
     * The same captured event is passed on every call, so repeated invocations repeat the update
     * with identical data.
     */
    override operator fun invoke() = updateInsulinDoseLiveData(event)
}
