/*
 * Exposes a flag as a StateFlow that can be observed, plus a suspending lookup of the target range
 * that may return null.
 */
package com.fendaria.clarity.sdk_clarity_card

import app.ui.AlertSettings2
import app.ui.MarkerAnnotation
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
interface SettingsFacade {
    fun isAdjustableTargetRangeEnabled(): StateFlow<Boolean>;

    suspend fun currentTargetRange(): AlertSettings2?
}
