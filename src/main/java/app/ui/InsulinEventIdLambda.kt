/*
 * On each call, passes the captured manual insulin dose event's id to the callback, so the caller
 * learns which dose was picked.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class InsulinEventIdLambda(
    private val callback: (String) -> Unit,
    private val event: DisplayableEvent.InsulinManualDoseDisplayableEvent
) : () -> Unit {
    override fun invoke() {
        callback.invoke(event.id)
    }
}
