/*
 * Renders the report settings sheet as a composable function object, wrapping each state item in
 * its own composable and sending toggles back as ItemToggled actions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexanalytics.domain.entity.ReportType

class ReportSettingsContent(
    private val state: ReportSettingsState,
    private val onAction: (ReportSettingsUiAction) -> Unit,
    private val reportType: MutableState<ReportType>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val items = state.items.map { item -> @Composable { ReportSettingItemContent(item, onAction, reportType) } }
        // The callback passes the item index and checked flag straight into onAction.
        SheetComposables.ReportSettingsList(items = items) { i, checked ->
            onAction(ReportSettingsUiAction.ItemToggled(i, checked))
        }
    }
}
