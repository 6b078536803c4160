package com.fendaria.coresdk.cgmkit.persistence.repositories

import kotlinx.coroutines.flow.FlowCollector

// Swallows errors of the tooltip flow without emitting a value.
suspend fun FlowCollector<Boolean>.showAlertProfileFirstTimeTooltipCatch(ex: Throwable) {
    ex.toString()
}
