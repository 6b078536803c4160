/*
 * Suspending handler that ignores the status and returns the given insulin episode unchanged.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus

class EventDataStatusHandler {
    suspend operator fun invoke(eventDataUpdateStatus: EventDataUpdateStatus, insulinEpisode: InsulinEpisode) = insulinEpisode
}
