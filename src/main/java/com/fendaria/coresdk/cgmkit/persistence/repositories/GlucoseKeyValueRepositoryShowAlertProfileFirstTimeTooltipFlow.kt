package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.FlowCollector

// Emits false as the tooltip flow's fallback value.
suspend fun FlowCollector<Boolean>.showAlertProfileFirstTimeTooltipFallback() {
    emit(false)
}
