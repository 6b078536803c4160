/*
 * Loads reports for the model's lookback window, report type and standard flag. It then maps them
 * to display states and stores them along with whether a custom target range should be shown.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.allreports.AllReportsViewModel

suspend fun loadReports(model: AllReportsViewModel) {
    model.updateLoadingStatus(true)
    val getReportsUseCase = model.getReportsUseCase
    val lookbackWindow = model.uiState.value.lookbackWindow
    val reportsType = model.reportsType
    // Any button type other than ConfigHolder.STANDARD requests non-standard reports.
    val isStandard = model.uiState.value.buttonType == ConfigHolder.STANDARD
    val reports = getReportsUseCase.invoke(lookbackWindow, reportsType, isStandard)
    val states = model.reportsToStatesMapper.mapReportsToStates(reports)
    val shouldDisplayCustomRange = model.targetRangeSettingsService.shouldDisplayCustomRange()
    model.updateLoadingStatus(false)
    model.updateState { it.copy(reportStates = states, isCustomRange = shouldDisplayCustomRange) }
}
