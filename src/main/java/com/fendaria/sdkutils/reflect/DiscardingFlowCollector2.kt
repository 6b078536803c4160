package com.fendaria.sdkutils.reflect

import kotlinx.coroutines.flow.FlowCollector

// Collects Long values and ignores them.
object DiscardingFlowCollector2 : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
    }
}
