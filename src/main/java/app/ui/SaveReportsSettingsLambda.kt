/*
 * Saves the reports settings and leaves the screen. Unchanged items mean no save and a
 * SentinelValue2 result. Otherwise the current items are saved, and if exactly one of them is
 * absent from the initial settings, the back result names that item.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SaveReportsSettingsLambda(
    @JvmField val model: ReportsSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val currentState = model.uiState.value as ReportSettingsState
        val currentItems = currentState.items
        if (model.initialSettings == currentItems) {
            model.navigator.backWithResult(SentinelValue2)
        } else {
            // Items that differ from the initial settings
            val removedItems = currentItems.subtract(model.initialSettings.toSet())

            var resultValue: EventsCardSlot = SheetEventKey
            // With zero or several such items the result stays SheetEventKey.
            if (removedItems.size == 1) {
                val removedItem = removedItems.first()
                // A selected item maps to ReportRequest and an unselected one to ReportParams,
                // both carrying its report type.
                if (removedItem.isSelected) {
                    resultValue = ReportRequest(type = removedItem.reportType)
                } else {
                    resultValue = ReportParams(type = removedItem.reportType)
                }
            }

            // Save settings
            val currentState2 = model.uiState.value as ReportSettingsState
            val settingsList: List<ReportSettingItem> = currentState2.items
            model.saveReportsSettingsUseCase.invoke(settingsList)

            model.navigator.backWithResult(resultValue)
        }
    }
}
