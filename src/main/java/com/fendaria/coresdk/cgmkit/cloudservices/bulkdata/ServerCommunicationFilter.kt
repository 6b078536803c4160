/*
 * Gates a flow of server communication response maps on the monitor's logging flag.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The flag is read for each emission, and the map contents are never inspected.
 */
internal fun BulkDataPersistenceMonitor.filterServerCommunications(responses: Flow<Map<String, String>>): Flow<Map<String, String>> =
    responses.filter { shouldLogServerCommunications }
