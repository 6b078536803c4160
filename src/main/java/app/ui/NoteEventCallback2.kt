/*
 * Binds a note event to a callback so it can be passed as a no-argument action. Every call passes
 * the same captured event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NoteEventCallback2(
    private val callback: (DisplayableEvent.NoteDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.NoteDisplayableEvent
) : Function0<kotlin.Unit> {

    override fun invoke() {
        callback(event)
    }
}
