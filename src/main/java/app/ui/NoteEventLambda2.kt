/*
 * Provides a shared no-op callback for note events: invoking it with any note event does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

object NoteEventLambda2 : Lambda<Unit>(1), Function1<DisplayableEvent.NoteDisplayableEvent, Unit> {
    override fun invoke(noteDisplayableEvent: DisplayableEvent.NoteDisplayableEvent) {
    }
}
