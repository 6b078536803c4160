/*
 * Immutable state holding the report setting items, defaulting to an empty list when none are
 * supplied.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

@MarkerAnnotation
data class ReportSettingsState(
    val items: List<ReportSettingItem> = emptyList(),
)
