/*
 * Wraps a note event and an optional callback into a no-argument action. Invoking it with a null
 * callback does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NoteEventAction(
    private val callback: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.NoteDisplayableEvent
): () -> Unit {

    override fun invoke() {
        callback?.invoke(event)
    }
}
