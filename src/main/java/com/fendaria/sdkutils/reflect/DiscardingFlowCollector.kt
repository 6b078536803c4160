package com.fendaria.sdkutils.reflect

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that discards every value it receives */
object DiscardingFlowCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // do nothing
    }
}
