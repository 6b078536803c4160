/*
 * Backs an all-reports screen by turning UI actions into log entries, navigation, state changes
 * and report reloads. loadData takes a snapshot of the current UI state, fetches every type in
 * reportsType for the selected period and target range on the IO dispatcher, and lets the mapper
 * fold the result into the state. Period and target-type changes write the new selection into the
 * state before calling loadData, so the snapshot carries it. The loading flag goes through
 * updateLoadingStatus, which delays each write and keeps only the latest one. Construction hides
 * the nav view, and going home shows it again.
 */
package com.fendaria.appco.dexanalytics.presentation.screen.allreports

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetReportsUseCase
import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.mapper.ReportsToStatesMapper
import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import app.ui.AverageDayEvent
import app.ui.ConfigBuilder
import app.ui.ConfigHolder
import app.ui.DefaultAtrState
import app.ui.InsulinInfo
import app.ui.LabelValue
import app.ui.LookbackWindow
import app.ui.MarkerAnnotation
import app.ui.NavigateEvents
import app.ui.NavigateHome
import app.ui.NavigateTir
import app.ui.NoParams
import app.ui.ReportStamp
import app.ui.ReportsUiState
import app.ui.ScopedFlagHolder
import app.ui.SegmentedButtonType
import app.ui.SettingScreen
import app.ui.SettingScreenTagOne
import app.ui.SharedMarker
import app.ui.StateViewModel
import app.ui.TargetRangeToggle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@MarkerAnnotation
class AllReportsViewModel(
    private val navigator: Navigator,
    internal val cgmSystemService: ICgmSystemService,
    internal val analyticsConfig: AnalyticsConfig,
    internal val reportsToStatesMapper: ReportsToStatesMapper,
    internal val getReportsUseCase: GetReportsUseCase,
    private val averageDayDelegate: AverageDayDelegate,
    internal val trendsFeatureFlags: TrendsFeatureFlags,
    private val bulkDataLogger: IDexBulkDataLogger,
    internal val targetRangeSettingsService: TargetRangeSettingsService,
) : StateViewModel<ReportsUiState, SettingScreenTagOne>(ReportsUiState()) {

    /**
     * The pending delayed write of isLoading. Each updateLoadingStatus call cancels it before it
     * may start a new one.
     */
    private var updateLoadingStatusJob: Job? = null

    /**
     * These report types, in this order, are sent to the use case on every load.
     */
    internal val reportsType: List<ReportType> =
        listOf(
            ReportType.TIME_IN_RANGE,
            ReportType.SENSOR_USAGE,
            ReportType.AVERAGE_GLUCOSE,
            ReportType.GMI,
            ReportType.AVERAGE_DAY,
            ReportType.INSULIN_SUMMARY,
            ReportType.POST_MEAL_GLUCOSE,
            ReportType.FASTING_GLUCOSE,
            ReportType.GLUCOSE_VARIABILITY
        )

    init {
        // Hides the nav view while this screen is open. NavigateHome and closeAllReports set it
        // visible again.
        viewModelScope.launch {
            analyticsConfig.setNavViewVisibility.invoke(false)
        }
        loadData()
    }

    /**
     * Delay in milliseconds before a requested loading flag is written to the state.
     */
    private var debounceInterval: Long = 200L

    /**
     * Object actions are matched by equality and data-carrying actions by type. Any other action
     * is ignored.
     */
    override fun acceptAction(action: SettingScreenTagOne) {
        when (action) {
            NavigateHome -> {
                bulkDataLogger.logButtonClicked("", "")
                navigator.navigate(NoParams)
                analyticsConfig.setNavViewVisibility.invoke(true)
            }

            NavigateTir -> {
                bulkDataLogger.logButtonClicked("", "")
                navigator.navigate(
                    ScopedFlagHolder(SettingScreen.TIRTargetRangeSettingScreen)
                )
            }

            NavigateEvents -> {
                bulkDataLogger.logButtonClicked("", "")
                navigator.navigate(ScopedFlagHolder(SettingScreen.EventsSettingScreen))
            }

            InsulinInfo -> navigateToInsulinSummary()

            is ConfigBuilder -> onReportTimeChanged(action.value)

            is ConfigHolder -> {
                onReportTargetTypeChanged(action.owner)
            }

            is LabelValue -> onReportInfoButtonClicked(action.value)

            is AverageDayEvent -> onAverageDayAction(action.action)

            is TargetRangeToggle -> onTargetRangeButtonClicked(action.value)

            is DefaultAtrState -> loadData()

            is ReportStamp -> onReportInfoSheetConfirm()

            else -> {}
        }
    }

    /**
     * Runs the same steps as the NavigateHome branch: log, go home, show the nav view.
     */
    @VisibleForTesting
    fun closeAllReports() {
        bulkDataLogger.logButtonClicked("", "")
        navigator.navigate(NoParams)
        analyticsConfig.setNavViewVisibility.invoke(true)
    }

    fun isFastingGlucoseEnabled() = trendsFeatureFlags.isFastingGlucoseEnabled

    fun isShowAllReports() = trendsFeatureFlags.isAllReports

    @VisibleForTesting
    fun loadData() {
        // The state is read once, so a selection changed while the fetch runs is picked up only by
        // the next loadData call. The target range is resolved from the selected target type. The
        // mapper receives the current state and the reports, and returns the new state.
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until the delayed write finishes, so the fetch starts only after
            // debounceInterval, about 200 ms.
            updateLoadingStatus(true)
            val state = uiState.value
            val reports =
                getReportsUseCase(
                    reportTypes = reportsType,
                    timePeriodDays = state.reportsTimePeriodDays,
                    targetRange = targetRangeSettingsService.getTargetRangeSetting(state.targetTypeSelected),
                    cgmData = cgmSystemService.currentCgmData
                )
            updateState { reportsToStatesMapper.invoke(this, reports) }
            updateLoadingStatus(false)
        }
    }

    @VisibleForTesting
    fun onAverageDayAction(selection: SharedMarker) {
        bulkDataLogger.logButtonClicked("", "")
        averageDayDelegate.acceptAction(selection)
    }

    fun onReportInfoButtonClicked(reportName: String) {
        bulkDataLogger.logUIControlPress("", "", reportName)
    }

    fun onReportInfoSheetConfirm() = bulkDataLogger.logButtonClicked("", "")

    @VisibleForTesting
    fun onReportTargetTypeChanged(selection: SegmentedButtonType) {
        bulkDataLogger.logButtonClicked("", "")
        // Besides the selection, this sets targetTypeChanged.
        updateState {
            copy(
                targetTypeSelected = selection,
                targetTypeChanged = true
            )
        }
        loadData()
    }

    @VisibleForTesting
    fun onReportTimeChanged(selection: LookbackWindow) {
        bulkDataLogger.logButtonClicked("",
            when (selection.value) {
                3L -> ""
                7L -> ""
                14L -> ""
                30L -> ""
                90L -> ""
                else -> ""
            }
        )
        // For example, a 14-day window stores 14 here, and the next load passes it as
        // timePeriodDays.
        updateState {
            copy(
                reportsTimePeriodDays = selection.value,
                reportsTimeChanged = true
            )
        }
        loadData()
    }

    fun onTargetRangeButtonClicked(isTargetRangeButton: Boolean) {
        bulkDataLogger.logUIControlPress("", "", "")
    }

    @VisibleForTesting
    fun showEventsSettings() {
        bulkDataLogger.logButtonClicked("", "")
        navigator.navigate(ScopedFlagHolder(SettingScreen.EventsSettingScreen))
    }

    @VisibleForTesting
    fun showTIRSettings() {
        bulkDataLogger.logButtonClicked("", "")
        navigator.navigate(
            ScopedFlagHolder(SettingScreen.TIRTargetRangeSettingScreen)
        )
    }

    private fun navigateToInsulinSummary() {
        // Logs the shortcut as a UI control press before opening the insulin summary.
        onReportInfoButtonClicked("")
        navigator.navigate(ScopedFlagHolder(AnalyticsGraph.InsulinSummaryScreen))
    }

    /**
     * Updates the loading status in the UI state.
     *
     * This function cancels any existing loading status update job, checks if the new loading status
     * differs from the current one, and if so, launches a new job to update the loading status.
     */
    internal suspend fun updateLoadingStatus(loading: Boolean) {
        // Cancelling first means only the most recent request can write isLoading.
        updateLoadingStatusJob?.cancel()
        // If the requested value already matches the state, nothing is launched and the call
        // returns at once. For example, requesting false while isLoading is already false does
        // nothing.
        if (loading != uiState.value.isLoading) {
            updateLoadingStatusJob =
                viewModelScope.launch {
                    delay(debounceInterval)
                    updateState { copy(isLoading = loading) }
                }
            // Waits until the flag is written, or until a later call cancels the job.
            updateLoadingStatusJob?.join()
        }
    }
}
