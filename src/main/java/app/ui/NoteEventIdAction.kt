/*
 * Each call passes the note event's id to the callback, reading event.id at call time.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class NoteEventIdAction(
    val callback: (String) -> Unit,
    val event: DisplayableEvent.NoteDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        callback(event.id)
    }
}
