package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.FlowCollector

// The error is swallowed and nothing is emitted, so the flow simply completes
internal suspend fun onTargetRangeEnabledError(collector: FlowCollector<Boolean>, e: Throwable) {
}
