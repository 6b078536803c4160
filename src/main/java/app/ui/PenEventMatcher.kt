package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

/**
 * Matches pen events that have the same record ID as [targetEvent].
 */
class PenEventMatcher(
    private val targetEvent: PenEvent,
) : (PenEvent) -> Boolean {
    override fun invoke(event: PenEvent): Boolean {
        return event.recordID == targetEvent.recordID
    }
}
