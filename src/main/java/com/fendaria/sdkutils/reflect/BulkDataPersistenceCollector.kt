/*
 * Converts each emitted string map with the persistence monitor's toBulkDataServerCommunication
 * and adds the result to that monitor's bulk data collector.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataPersistenceMonitor

import kotlinx.coroutines.flow.FlowCollector

internal class BulkDataPersistenceCollector(
    private val persistenceMonitor: BulkDataPersistenceMonitor
) : FlowCollector<Map<String, String>> {

    override suspend fun emit(value: Map<String, String>) {
        with(persistenceMonitor) {
            // Inside with, both the conversion and bulkDataCollector resolve against
            // persistenceMonitor; true is always passed.
            bulkDataCollector.addBulkData(
                toBulkDataServerCommunication(value), true
            )
        }
    }
}
