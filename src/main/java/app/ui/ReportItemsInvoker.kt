/*
 * A state reducer that returns a copy of the incoming state with its items replaced by the list
 * given to the constructor, leaving other fields to copy.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

class ReportItemsInvoker(private val settingItems: List<ReportSettingItem>) :
    (ReportSettingsState) -> ReportSettingsState {
    override fun invoke(state: ReportSettingsState): ReportSettingsState {
        return state.copy(items = settingItems)
    }
}
