/*
 * Stores the arguments of one EventItem call so the composer can run that call again later; flags
 * is passed through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

// Recomposition lambda that re-invokes EventItem with the captured arguments.
class EventItemContent(
    private val connectionStrings: ConnectionStrings,
    private val time: Long,
    private val event: DisplayableEvent,
    private val onClick: (DisplayableEvent) -> Unit,
    private val changed: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed1: Int) {
        // The changed1 value from the composer is ignored; or 1 sets the lowest bit of the
        // captured changed mask before updateChangedFlags adjusts it for the repeated call.
        EventItem(connectionStrings, time, event, onClick, composer, updateChangedFlags(this.changed or 1), flags)
    }
}
