/*
 * Declares suspending lookups for the current and standard target range settings, both possibly
 * null, plus two checks for whether a custom range should show.
 */
package com.fendaria.appco.dexanalytics.domain.service.targetrange

import app.ui.GlucoseRange2
import app.ui.GlucoseSource

interface TargetRangeSettingsService {
    suspend fun getCurrentTargetRangeSettings(): GlucoseSource?
    suspend fun getStandardTargetRangeSettings(): GlucoseSource?
    suspend fun shouldDisplayCustomRange(): Boolean
    suspend fun shouldDisplayCustomRange(targetRangeSettings: GlucoseRange2): Boolean
}
