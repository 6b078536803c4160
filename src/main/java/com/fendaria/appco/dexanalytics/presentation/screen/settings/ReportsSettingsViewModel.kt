package com.fendaria.appco.dexanalytics.presentation.screen.settings

import androidx.lifecycle.viewModelScope
import app.ui.ActionArg
import app.ui.IntPair
import app.ui.ReportSettingEntry
import app.ui.ReportSettingsState
import app.ui.ReportsSettingsCollector
import app.ui.SaveReportsSettingsLambda
import app.ui.StabilityMarker9
import app.ui.StateViewModel
import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.GetReportsSettingsFlowUseCase
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.SaveReportsSettingsUseCase
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlinx.coroutines.launch

/**
 * View model of the report settings screen: the report cards the user shows on the overview, in
 * their order. The stored settings are collected into the state ([ReportsSettingsCollector]); an item
 * click toggles its selection, a move reorders the list, and the screen's done action saves the list
 * and goes back with what changed ([SaveReportsSettingsLambda]).
 */
class ReportsSettingsViewModel(
    internal val navigator: Navigator,
    getReportsSettings: GetReportsSettingsFlowUseCase,
    saveReportsSettings: SaveReportsSettingsUseCase,
    private val bulkDataLogger: IDexBulkDataLogger,
) : StateViewModel<ReportSettingsState, ActionArg>(ReportSettingsState()) {

    internal val getReportsSettingsFlowUseCase: GetReportsSettingsFlowUseCase = getReportsSettings

    internal val saveReportsSettingsUseCase: SaveReportsSettingsUseCase = saveReportsSettings

    /** The settings as stored when they were last loaded; saving compares the edited list with them. */
    internal var initialSettings: List<ReportSettingItem> = emptyList()

    init {
        viewModelScope.launch {
            ReportsSettingsCollector(this@ReportsSettingsViewModel).collect()
        }
    }

    override fun acceptAction(action: ActionArg) {
        when (action) {
            is ReportSettingEntry -> onItemClicked(action.item)
            is IntPair -> onItemMoved(action.first, action.second)
            StabilityMarker9 -> viewModelScope.launch {
                SaveReportsSettingsLambda(this@ReportsSettingsViewModel).invoke(this)
            }
            else -> Unit
        }
    }

    private fun onItemClicked(item: ReportSettingItem) {
        updateState {
            copy(items = items.map { if (it.reportType == item.reportType) it.copy(isSelected = !it.isSelected) else it })
        }
    }

    private fun onItemMoved(from: Int, to: Int) {
        updateState {
            if (from !in items.indices || to !in items.indices) {
                this
            } else {
                copy(items = items.toMutableList().apply { add(to, removeAt(from)) })
            }
        }
    }
}
