/*
 * A single shared callback for note events that ignores the event it gets and does nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object NoteEventLambda : Lambda<Unit>(1),
    Function1<DisplayableEvent.NoteDisplayableEvent, Unit> {
    override fun invoke(arg0: DisplayableEvent.NoteDisplayableEvent) {
    }
}
