/*
 * Feeds each emission of the sleep repository's latest-sleep flow, typed as a list of SleepEvent,
 * into a SleepEventCollector sharing the monitor.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.sdkutils.reflect.SleepEventCollector
import com.fendaria.coresdk.cgmkit.health.models.SleepEvent

internal class LatestSleepEventWatcher(private val monitor: BulkDataPersistenceMonitor) {

    suspend fun run() {
        val mostRecentSleepFlow = monitor
            .persistence
            .sleepRepository
            .latestSleepEventFlow
        // Unlike the deleted user event flow, this flow does not pass through the bulk data
        // filter.
        mostRecentSleepFlow.collect(SleepEventCollector<List<SleepEvent>>(monitor))
    }

}
