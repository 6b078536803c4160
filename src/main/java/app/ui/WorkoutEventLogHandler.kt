/*
 * A workout activity event handler that ignores its argument and does nothing. Its companion holds
 * one shared instance for reuse.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class WorkoutEventLogHandler : (DisplayableEvent.WorkoutActivityDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.WorkoutActivityDisplayableEvent) {
    }

    companion object {
        // Shared stateless instance
        @JvmField
        val INSTANCE = WorkoutEventLogHandler()
    }
}
