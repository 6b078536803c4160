package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings

/**
 * The trend graph settings screen's state: the stored target range settings (the day-time range first), the
 * night-time range being edited and whether it is on, when the settings were last synced, and whether the
 * data consents screen is to be opened.
 */
data class TrendGraphSettingsState(
    val targetRangeSettings: TargetRangeSettings,
    val editTargetRange: GlucoseRange,
    val hasRange: Boolean = false,
    val lastUpdateTime: Long? = null,
    val consentRequired: Boolean = false,
)
