/*
 * Holds target range settings with enabled, silent and muted flags, an optional timestamp and a
 * glucose range; only targetRangeSettings lacks a default.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

data class TargetRangeState2(
    val isEnabled: Boolean = false,
    val isSilent: Boolean = false,
    val timestamp:Long? = null,
    val targetRangeSettings: TargetRangeSettings,
    val glucoseRange: GlucoseRange = TrendGraphSettingsViewModel.defaultGlucoseRange(),
    val isMuted: Boolean = false
)
