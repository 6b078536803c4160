package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the received profile count is greater than one.
 */
internal class HasMultipleProfilesCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value > 1)
    }
}
