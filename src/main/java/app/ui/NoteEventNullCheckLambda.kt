/*
 * A single shared callback that accepts a note event and returns without using it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NoteEventNullCheckLambda : Function1<DisplayableEvent.NoteDisplayableEvent, Unit> {
    override fun invoke(p1: DisplayableEvent.NoteDisplayableEvent) {}
}
