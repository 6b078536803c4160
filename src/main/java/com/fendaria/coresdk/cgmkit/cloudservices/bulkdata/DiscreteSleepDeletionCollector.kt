/*
 * Forwards each discrete sleep deletion from the sleep repository to its owner's bulk data client.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

internal suspend fun BulkDataPersistenceMonitor.collectDiscreteSleepDeletions() {
    persistence.sleepRepository.discreteSleepDeletedFlow.collect {
        ensureAllClientsAreUploaded()
        // A null client for that owner drops the deletion without enqueuing it.
        getBulkDataClient(it.ownerId)?.enqueueDiscreteSleepDeletion(it.sleepRecord)
    }
}
