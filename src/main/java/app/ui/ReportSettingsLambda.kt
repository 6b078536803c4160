package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

/** Replaces the report setting items of a [ReportSettingsState]. */
class ReportSettingsLambda(
    val items: List<ReportSettingItem>,
) : (ReportSettingsState) -> ReportSettingsState {
    override fun invoke(state: ReportSettingsState): ReportSettingsState = state.copy(items = items)
}
