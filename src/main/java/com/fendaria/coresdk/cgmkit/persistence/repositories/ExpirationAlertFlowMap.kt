/*
 * Adapts a flow of stored alert names into a flow of ExpirationAlert values by collecting the
 * upstream and forwarding each converted name to the caller's collector.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationAlertFlowMap(
    private val upstream: Flow<String>
) : Flow<ExpirationAlert> {
    /**
     * Nothing is buffered: each converted value is emitted to the collector before the next
     * upstream value is taken.
     */
    override suspend fun collect(collector: FlowCollector<ExpirationAlert>) {
        // Maps each stored alert name to its ExpirationAlert value
        upstream.collect(
            object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    collector.emit(ExpirationAlert.valueOf(value))
                }
            }
        )
    }
}
