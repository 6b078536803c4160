/*
 * Singleton callback for note events whose invoke does nothing, so every note event is ignored.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NoteEventCallback : (DisplayableEvent.NoteDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.NoteDisplayableEvent) {
    }
}
