/*
 * Shared singleton usable wherever a function from NoteDisplayableEvent to Unit is expected.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NoteEventHandler3 : (DisplayableEvent.NoteDisplayableEvent) -> Unit {
    // Note events need no handling.
    override fun invoke(event: DisplayableEvent.NoteDisplayableEvent) { }
}
