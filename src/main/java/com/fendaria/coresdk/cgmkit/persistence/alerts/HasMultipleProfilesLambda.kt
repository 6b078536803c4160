/*
 * Supplies a suspending block that, given a Boolean collector, emits exactly one false and then
 * returns.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits `false` to the given collector.
 */
internal class HasMultipleProfilesLambda : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>
    ) {
        collector.emit(false)
    }
}
