/*
 * Maps SleepEvent models to SleepEventEntity rows, serializing metadata to JSON and carrying over
 * databaseRecordId, and inserts them through sleepEventDao chunk by chunk, notifying both shared
 * flows after each chunk; any exception is reported and yields false.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

private suspend fun SleepRepository.insertSleepEvents(sleepEvents: List<SleepEvent>): Boolean {
    try {
        // Chunks are inserted and announced one after another, so 25 events run as batches of 10,
        // 10 and 5, and an exception in the third batch ends the loop after the first two were
        // emitted.
        sleepEvents.chunked(10).forEach { eventList ->
            sleepEventDao.insert(eventList.map { event ->
                SleepEventEntity(
                    event.eventId,
                    event.creationTime,
                    event.lastUpdatedTime,
                    event.startTime,
                    event.endTime,
                    event.asleepDuration,
                    JsonHelper.commonGson.toJson(event.metadata),
                    event.sourceRecordId,
                    event.processedRecordId,
                    event.sourceId
                ).apply { databaseRecordId = event.databaseRecordId }
            })
            latestSleepEventSharedFlow.emit(eventList.filter { it.asleepDuration > 0 })
            updatedSleepEventSharedFlow.emit(true)
        }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return false
    }

    return true
}
