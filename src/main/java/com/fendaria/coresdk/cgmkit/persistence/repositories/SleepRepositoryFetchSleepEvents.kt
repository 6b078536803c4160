/*
 * Fetches sleep events by passing the since value to the display or plain DAO query, then maps
 * each entity to the model. A read or mapping error is reported and turns into an empty list.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent

internal suspend fun SleepRepository.fetchSleepEvents(forDisplay: Boolean, since: Long): List<SleepEvent> {
    var mappedEvents: List<SleepEvent>?
    try {
        mappedEvents = (
            if (forDisplay) {
                sleepEventDao.getEventsForDisplay(since)
            } else {
                sleepEventDao.getEvents(since)
            }
            ).map { with(SleepRepository) { it.toData() } }
    } catch (exception: Exception) {
        // A failure partway through mapping drops every result, not just the bad one.
        mappedEvents = null
        notifyDatabaseError(exception)
    }
    // Callers never see null; failure looks like no events.
    if (mappedEvents == null) {
        mappedEvents = emptyList()
    }
    return mappedEvents
}
