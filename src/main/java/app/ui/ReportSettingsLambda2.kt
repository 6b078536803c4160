/*
 * Function that returns a copy of the given ReportSettingsState with its items replaced by the
 * captured list.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem

class ReportSettingsLambda2(private val items: List<ReportSettingItem>) : (ReportSettingsState) -> Any {
    override fun invoke(state: ReportSettingsState): Any {
        return state.copy(items = items)
    }
}
