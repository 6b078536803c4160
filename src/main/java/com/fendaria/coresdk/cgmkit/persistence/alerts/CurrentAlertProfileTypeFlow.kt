/*
 * Adapts a flow of nullable stored profile names into a flow of AlertProfileType. It collects
 * upstream through a CurrentAlertProfileTypeCollector created anew for each collection.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAlertProfileTypeFlow(
    private val upstream: Flow<String?>,
) : Flow<AlertProfileType> {
    override suspend fun collect(collector: FlowCollector<AlertProfileType>) =
        upstream.collect(CurrentAlertProfileTypeCollector(collector))
}
