/*
 * Holds a note event and its display settings so they can be rendered later as a composable
 * function object, handing them to NoteEventCard each time it is invoked.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NoteDetailContent(
    private val event: DisplayableEvent.NoteDisplayableEvent,
    private val eventType: Uri?,
    private val graphMode: Boolean,
    private val isInitialLoad: Boolean,
    private val onDismiss: String?,
    private val onTap: ConnectionStrings?,
    private val accentColor: GraphDisplayOptions?,
    private val unlockBehavior: String?,
    private val resetUnlockState: Function1<in DisplayableEvent, Unit>?,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Arguments are passed by position in constructor order, so reordering either these fields
        // or NoteEventCard's parameters could silently swap values of the same type, such as the
        // two nullable Strings.
        NoteEventCard(
            event,
            eventType,
            graphMode,
            isInitialLoad,
            onDismiss,
            onTap,
            accentColor,
            unlockBehavior,
            resetUnlockState
        )
    }
}
