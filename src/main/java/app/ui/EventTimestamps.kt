package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** The times of displayable events. */
object EventTimestamps {
    /** The time [event] is shown at, in epoch milliseconds. */
    fun timestampOf(event: DisplayableEvent): Long = event.displayTimestamp.epochTime
}
