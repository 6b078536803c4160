/*
 * Reads one sleep event by id and maps the stored entity to the model. The forDisplay flag picks
 * which DAO query runs. A missing row or a reported database error both yield null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity

internal suspend fun SleepRepository.fetchSleepEvent(eventId: String, forDisplay: Boolean): SleepEvent? {
    try {
        val storedEntity: SleepEventEntity? = if (forDisplay) {
            sleepEventDao.getEventForDisplay(eventId)
        } else {
            sleepEventDao.getEvent(eventId)
        }
        return if (storedEntity == null) {
            null
        } else {
            // The SleepRepository companion scope is what makes toData callable here.
            with(SleepRepository) { storedEntity.toData() }
        }
    } catch (exception: Exception) {
        // Falls through to the null return after reporting.
        notifyDatabaseError(exception)
    }
    return null
}
