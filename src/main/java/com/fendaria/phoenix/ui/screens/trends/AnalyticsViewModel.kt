/*
 * Builds and holds the single AnalyticsConfig that the glucose analytics screen reads, and keeps
 * it up to date. Property initializers run from top to bottom, so the string collection, feature
 * flags and event settings are declared above the config that uses them. The first config has
 * default units, thresholds and a 12-hour clock flag. The init block then starts
 * updateAnalyticsConfig on the IO context, which swaps in the stored units and alert thresholds.
 * updateIs24HrFormat changes the clock flag later, and the navigation callback inside the config
 * sends setting-screen requests to the inherited navigateTo.
 */
package com.fendaria.phoenix.ui.screens.trends

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.appco.dexanalytics.core.OverviewReportSettingsConfig
import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import com.fendaria.appco.dexanalytics.presentation.unitsconfig.UnitsConfig
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import app.ui.AlertSettingsFactory
import app.ui.AverageDayStringIds
import app.ui.AverageGlucoseStringIds
import app.ui.CommonResourceIds
import app.ui.CoroutineDispatchers
import app.ui.DateRangeStringIds
import app.ui.DialogStringIds
import app.ui.EmptyStateStringIds
import app.ui.FastingGlucoseStringIds
import app.ui.GlucoseHistoryStringIds
import app.ui.GlucoseThresholds
import app.ui.GlucoseVariabilityStringIds
import app.ui.GmiStringIds
import app.ui.HeaderStringIds
import app.ui.InjectedViewModel
import app.ui.LegendStringIds
import app.ui.LinkStringIds
import app.ui.MealDetailStringIds
import app.ui.NavigationViewModel
import app.ui.PatternDetailStringIds
import app.ui.PatternStringIds
import app.ui.PatternTextStringIds
import app.ui.PatternTypeStringIds
import app.ui.PostMealStringIds
import app.ui.ProfileTabDestination
import app.ui.RangeBandStringIds
import app.ui.ReadingsSettingScreen
import app.ui.ReportSettingsStringIds
import app.ui.ReportStringIds
import app.ui.ResourceIdTable
import app.ui.SensorUsageStringIds
import app.ui.SettingScreen
import app.ui.SettingsStringIds
import app.ui.StringIds
import app.ui.TabStringIds
import app.ui.TimeInRangeStringIds
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * [AnalyticsViewModel] class for glucose analytics screen.
 *
 * @property [resourceProvider] Application resources, such as strings
 */
@InjectedViewModel
class AnalyticsViewModel(
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val resourceProvider: ResourceProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    private val userAlertsRepository: UserAlertsRepository,
    private val appCoEventConfig: IAppCoEventConfig,
    logger: IBulkDataLogger,
    private val dispatcherIO: CoroutineContext = CoroutineDispatchers.ioContext(),
    private val g7SharedPrefs: G7SharedPrefs,
    private val g7PensRepository: IG7PensRepository
) : NavigationViewModel(logger) {

    /**
     * Stays false until updateIs24HrFormat runs, so the first config always starts in 12-hour
     * form. Assigning this field directly does not update analyticsConfig; only updateIs24HrFormat
     * copies it into the config.
     */
    var is24HrFormat = false

    /**
     * Groups resource IDs into the nested holders that the analytics module expects. Every holder
     * takes its IDs by position, so reordering the arguments silently moves text to other slots.
     * Several IDs are shared on purpose across sections, such as commonLabel, commonEmptyText,
     * commonCaption and commonPeriodLabel. The last two members come from resourceProvider once,
     * at construction. This property must stay above analyticsConfig, which reads it during
     * initialization.
     */
    val analyticsStringCollection = AnalyticsStringCollection(
        HeaderStringIds(
            StringIds.headerTitle,
            StringIds.headerSubtitle,
            StringIds.headerDescription
        ),
        TabStringIds(
            StringIds.tabTitle,
            StringIds.tabDescription
        ),
        DateRangeStringIds(
            StringIds.dateRangeTitle,
            StringIds.dateRangeSubtitle,
            StringIds.dateRangeDescription,
            StringIds.dateRangeLabel,
            StringIds.dateRangeHint,
            StringIds.dateRangeCaption,
            StringIds.dateRangeSummary,
            StringIds.dateRangeInfo,
            StringIds.commonPeriodLabel,
            StringIds.dateRangeNote,
            StringIds.dateRangeMessage
        ),
        EmptyStateStringIds(
            StringIds.emptyStateTitle,
            StringIds.emptyStateSubtitle,
            StringIds.emptyStateDescription,
            StringIds.emptyStateLabel,
            StringIds.emptyStateHint
        ),
        LegendStringIds(
            StringIds.legendTitle,
            StringIds.legendSubtitle,
            StringIds.legendDescription
        ),
        SettingsStringIds(
            StringIds.settingsTitle,
            StringIds.settingsSubtitle,
            StringIds.settingsDescription,
            StringIds.settingsLabel
        ),
        ReportStringIds(
            TimeInRangeStringIds(
                StringIds.timeInRangeTitle,
                StringIds.timeInRangeSubtitle,
                StringIds.commonLabel,
                StringIds.timeInRangeDescription,
                ResourceIdTable.timeInRangeAltText,
                ResourceIdTable.timeInRangeAltDescription,
                RangeBandStringIds(
                    StringIds.rangeBandTitle,
                    StringIds.rangeBandSubtitle,
                    StringIds.rangeBandDescription,
                    StringIds.rangeBandLabel,
                    StringIds.rangeBandHint,
                    StringIds.rangeBandCaption,
                    StringIds.rangeBandSummary
                )
            ),
            SensorUsageStringIds(
                StringIds.sensorUsageTitle,
                StringIds.sensorUsageDescription,
                StringIds.commonValueLabel,
                LinkStringIds(StringIds.commonLinkText, StringIds.commonLinkLabel)
            ),
            AverageGlucoseStringIds(
                StringIds.averageGlucoseTitle,
                StringIds.averageGlucoseSubtitle,
                StringIds.commonValueLabel,
                StringIds.commonEmptyText,
                StringIds.commonLinkLabel,
                StringIds.commonCaption,
                StringIds.averageGlucoseDescription,
                StringIds.averageGlucoseLabel,
                StringIds.averageGlucoseHint,
                StringIds.averageGlucoseCaption,
                StringIds.averageGlucoseSummary,
                StringIds.averageGlucoseInfo,
                LinkStringIds(StringIds.commonLinkText, StringIds.commonLinkLabel)
            ),
            AverageDayStringIds(
                StringIds.averageDayTitle,
                StringIds.averageDaySubtitle,
                StringIds.averageDayDescription,
                StringIds.averageDayLabel,
                StringIds.averageDayHint,
                StringIds.averageDayCaption,
                StringIds.averageDaySummary,
                StringIds.averageDayInfo,
                StringIds.averageDayNote,
                StringIds.averageDayMessage,
                StringIds.averageDayFooter,
                StringIds.averageDayHeader,
                StringIds.averageDayTooltip,
                StringIds.averageDayLegend,
                StringIds.averageDayValue,
                StringIds.averageDayUnit,
                ResourceIdTable.averageDayAltText,
                ResourceIdTable.averageDayAltDescription
            ),
            GmiStringIds(
                StringIds.gmiTitle,
                StringIds.gmiSubtitle,
                StringIds.commonCaption,
                StringIds.gmiDescription,
                StringIds.commonEmptyText,
                StringIds.commonLabel
            ),
            GlucoseVariabilityStringIds(
                StringIds.variabilityTitle,
                StringIds.variabilityDescription,
                StringIds.commonCaption,
                StringIds.commonEmptyText,
                StringIds.commonLabel,
                StringIds.commonLabel
            ),
            PostMealStringIds(
                StringIds.commonSectionTitle,
                StringIds.postMealSubtitle,
                StringIds.postMealDescription,
                StringIds.postMealLabel,
                StringIds.commonLinkText,
                StringIds.commonValueLabel,
                StringIds.commonLabel,
                StringIds.postMealHint,
                StringIds.postMealCaption,
                MealDetailStringIds(
                    StringIds.commonSectionTitle,
                    StringIds.mealDetailTitle,
                    StringIds.mealDetailSubtitle,
                    StringIds.mealDetailDescription,
                    StringIds.mealDetailLabel,
                    StringIds.mealDetailHint,
                    StringIds.mealDetailCaption,
                    StringIds.mealDetailSummary,
                    StringIds.mealDetailInfo,
                    StringIds.mealDetailNote,
                    StringIds.mealDetailMessage,
                    StringIds.mealDetailFooter,
                    StringIds.mealDetailHeader,
                    StringIds.mealDetailTooltip,
                    StringIds.mealDetailLegend,
                    StringIds.mealDetailValue,
                    StringIds.commonPeriodLabel
                )
            ),
            GlucoseHistoryStringIds(
                StringIds.glucoseHistoryTitle,
                StringIds.glucoseHistorySubtitle,
                StringIds.glucoseHistoryDescription,
                StringIds.commonEmptyText,
                StringIds.commonEmptyText,
                StringIds.commonCaption,
                StringIds.glucoseHistoryLabel,
                StringIds.glucoseHistoryHint,
                StringIds.commonLinkLabel,
                StringIds.glucoseHistoryCaption,
                StringIds.glucoseHistorySummary
            ),
            FastingGlucoseStringIds(
                StringIds.fastingTitle,
                StringIds.fastingSubtitle,
                StringIds.fastingDescription,
                StringIds.fastingLabel,
                StringIds.commonEmptyText,
                StringIds.commonLabel
            ),
            PatternStringIds(
                StringIds.patternTitle,
                StringIds.patternSubtitle,
                StringIds.commonLabel,
                PatternTypeStringIds(
                    StringIds.patternTypeTitle,
                    StringIds.patternTypeSubtitle,
                    StringIds.patternTypeDescription,
                    StringIds.patternTypeLabel,
                    StringIds.patternTypeHint,
                    StringIds.patternTypeCaption,
                    StringIds.patternTypeSummary,
                    StringIds.patternTypeInfo
                ),
                PatternDetailStringIds(
                    StringIds.patternDetailTitle,
                    StringIds.patternDetailSubtitle,
                    StringIds.patternDetailDescription,
                    StringIds.patternDetailLabel,
                    StringIds.commonPeriodLabel
                ),
                PatternTextStringIds(
                    StringIds.patternTextTitle,
                    StringIds.patternTextSubtitle,
                    StringIds.patternTextDescription,
                    StringIds.patternTextLabel,
                    StringIds.patternTextHint,
                    StringIds.patternTextCaption,
                    StringIds.patternTextSummary,
                    StringIds.patternTextInfo,
                    StringIds.patternTextNote,
                    StringIds.patternTextMessage,
                    StringIds.patternTextFooter,
                    StringIds.patternTextHeader,
                    StringIds.patternTextTooltip,
                    StringIds.patternTextLegend,
                    StringIds.patternTextValue,
                    StringIds.patternTextUnit,
                    StringIds.patternTextAction,
                    StringIds.patternTextPrompt
                )
            )
        ),
        ReportSettingsStringIds(
            StringIds.commonPeriodLabel,
            CommonResourceIds.reportSettingsAltText,
            StringIds.reportSettingsTitle,
            StringIds.reportSettingsDescription,
            LinkStringIds(StringIds.reportSettingsLinkText, StringIds.commonLinkLabel)
        ),
        DialogStringIds(
            StringIds.dialogTitle,
            StringIds.dialogSubtitle,
            StringIds.dialogDescription,
            StringIds.dialogLabel,
            StringIds.dialogHint,
            StringIds.dialogCaption
        ),
        resourceProvider.getAppCoEventsStrings(),
        resourceProvider.getTrendGraphStringCollection()
    )
    /**
     * The value of this holder is read in two places: once when analyticsConfig is built, and
     * again on each access of overviewReportSettingsConfig.
     */
    val trendsFeatureFlags = gcsFeatureFlagRelay.getTrendViewFeatureFlags
    /**
     * Read once at construction and passed into the first config. Later copies of the config keep
     * this value.
     */
    val enhancedEventsFeatureFlags = appCoEventConfig.getEnhancedEventsFeatureFlags()
    /**
     * Read once at construction and passed into the config unchanged.
     */
    val displayableEventType = appCoEventConfig.getDisplayableEventType()

    /**
     * The getter runs again on every access. analyticsConfig reads it only once, when it is built,
     * so a later change of the flag does not reach the config through this path. Both branches
     * have the same first two lists and the same five types in the third list. The fasting flag
     * changes only the order of that third list.
     */
    val overviewReportSettingsConfig: OverviewReportSettingsConfig
        get() = if (trendsFeatureFlags.value.isFastingGlucoseEnabled) {
            // With fasting glucose enabled, GLUCOSE_HISTORY and FASTING_GLUCOSE come right after
            // AVERAGE_DAY in the third list.
            OverviewReportSettingsConfig(
                listOf(
                    ReportType.TIME_IN_RANGE,
                    ReportType.SENSOR_USAGE
                ),
                listOf(
                    ReportType.AVERAGE_GLUCOSE,
                    ReportType.GMI,
                    ReportType.AVERAGE_DAY
                ),
                listOf(
                    ReportType.AVERAGE_DAY,
                    ReportType.GLUCOSE_HISTORY,
                    ReportType.FASTING_GLUCOSE,
                    ReportType.GLUCOSE_VARIABILITY,
                    ReportType.POST_MEAL_GLUCOSE
                )
            )
        } else {
            // In this order, GLUCOSE_VARIABILITY and POST_MEAL_GLUCOSE come before FASTING_GLUCOSE
            // and GLUCOSE_HISTORY.
            OverviewReportSettingsConfig(
                listOf(
                    ReportType.TIME_IN_RANGE,
                    ReportType.SENSOR_USAGE
                ),
                listOf(
                    ReportType.AVERAGE_GLUCOSE,
                    ReportType.GMI,
                    ReportType.AVERAGE_DAY
                ),
                listOf(
                    ReportType.AVERAGE_DAY,
                    ReportType.GLUCOSE_VARIABILITY,
                    ReportType.POST_MEAL_GLUCOSE,
                    ReportType.FASTING_GLUCOSE,
                    ReportType.GLUCOSE_HISTORY,
                )
            )
        }

    /**
     * The config is held in Compose snapshot state, so assigning a new value makes readers
     * recompose. Every update replaces the whole object with a copy and never changes it in place.
     * The threshold pairs are mg/dL first and then mmol/L, the same pairing that
     * updateAnalyticsConfig builds, and they stay in use until that method finishes. The pen flag
     * is false when the device list is null or empty, and it is read only here. The final empty
     * lambda is a no-op callback.
     */
    var analyticsConfig: AnalyticsConfig by mutableStateOf(
        AnalyticsConfig(
            analyticsStringCollection,
            trendsFeatureFlags.value,
            enhancedEventsFeatureFlags,
            CalculationsConfig(288),
            UnitsConfig(
                if (EgvUtil.usesMmol()) GlucoseUnits.MillimolesPerLiter
                else GlucoseUnits.MilligramsPerDeciliter
            ),
            GlucoseThresholds(
                Mgdl(300u),
                ThresholdSetting(GlucoseValue(250.0, 14.0), true),
                ThresholdSetting(GlucoseValue(70.0, 3.9), true),
                ThresholdSetting(GlucoseValue(55.0, 3.1), true)
            ),
            overviewReportSettingsConfig,
            displayableEventType,
            { handleExternalNavigation(it) },
            is24HrFormat,
            g7PensRepository.getNovoPenDevices().value?.isNotEmpty() ?: false,
            {}
        )
    )

    /**
     * This block must come after analyticsConfig, because the update it starts reads the current
     * config and copies it.
     */
    init {
        // The work is bound to viewModelScope, so it runs once for each ViewModel and is cancelled
        // when the ViewModel is cleared. Tests can pass their own dispatcherIO to control where it
        // runs.
        viewModelScope.launch(dispatcherIO) {
            updateAnalyticsConfig()
        }
    }

    /**
     * Reads three stores and then writes one copy of the config in which only the units and the
     * thresholds change. Strings, flags, callbacks and the clock flag are carried over from the
     * current value.
     */
    suspend fun updateAnalyticsConfig() {
        // The stored graph height is used for three things: as the upper bound of the thresholds
        // in place of the default 300, as the graph height argument to the alert factory, and
        // after conversion to Double.
        val glucoseHeight =
            Mgdl(glucoseKeyValueRepository.getGraphHeight().toUInt())
        // A true result selects mmol/L and false selects mg/dL. This replaces the
        // EgvUtil.usesMmol() choice made when the first config was built.
        val usesMmol = userKeyValueRepository.getUnitsOfMeasure()
        val glucoseUnits = if (usesMmol) GlucoseUnits.MillimolesPerLiter
        else GlucoseUnits.MilligramsPerDeciliter

        // The stored settings are used twice. They are the input to the factory, and they supply
        // each alert's isEnabled flag, which is taken from here and not from the factory result.
        val alertSettingsPersistence = userAlertsRepository.readUserAlertSettings()

        // The factory receives the stored settings, the graph height in mg/dL as a Double, a fixed
        // true, the current advanced-alerts flag and the stored default high-alert value. It
        // returns the high, low and urgent-low levels in mg/dL.
        val alertSettingsResult = AlertSettingsFactory.create(
            alertSettingsPersistence,
            glucoseHeight.valueInMgdl.toDouble(),
            true,
            gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value,
            g7SharedPrefs.getDefaultHighAlertValue()
        )

        // For each level, the first GlucoseValue field keeps the factory's Double. The mmol field
        // converts that value after Double.toUInt(), which rounds toward zero. For example, a high
        // of 250.7 keeps 250.7 as mg/dL, but its mmol value is converted from Mgdl(250u).
        analyticsConfig = analyticsConfig.copy(
            unitsConfig = UnitsConfig(glucoseUnits),
            glucoseThresholds = GlucoseThresholds(
                glucoseHeight,
                ThresholdSetting(
                    GlucoseValue(
                        alertSettingsResult.high.value,
                        EgvUtil.convertMgdlToMmol(
                            Mgdl(alertSettingsResult.high.value.toUInt())
                        ).value
                    ),
                    alertSettingsPersistence.highAlertSetting.isEnabled
                ),
                ThresholdSetting(
                    GlucoseValue(
                        alertSettingsResult.low.value,
                        EgvUtil.convertMgdlToMmol(
                            Mgdl(alertSettingsResult.low.value.toUInt())
                        ).value
                    ),
                    alertSettingsPersistence.lowAlertSetting.isEnabled
                ),
                ThresholdSetting(
                    GlucoseValue(
                        alertSettingsResult.urgentLow.value,
                        EgvUtil.convertMgdlToMmol(
                            Mgdl(alertSettingsResult.urgentLow.value.toUInt())
                        ).value
                    ),
                    alertSettingsPersistence.urgentLowAlertSetting.isEnabled
                )
            )
        )
    }

    /**
     * Uses [handleSettingScreen] to navigate to external settings screens.
     */
    @VisibleForTesting
    fun handleExternalNavigation(it: SettingScreen) {
        // This is the function the config's navigation lambda calls. It is visible for testing so
        // that tests can run the same routing path directly.
        handleSettingScreen(it)
    }

    /**
     * The caller has to invoke this with a Context to replace the false value the config starts
     * with. The new value goes both into the field and into a new copy of analyticsConfig, so
     * Compose readers see the change.
     */
    fun updateIs24HrFormat(context: Context?) {
        // The platform clock setting that Android's DateFormat reports for this context decides
        // the value.
        is24HrFormat = DateFormat.is24HourFormat(context)
        // Only this field changes in the copy; the rest of the config is kept as it is.
        analyticsConfig = analyticsConfig.copy(is24HrFormat = is24HrFormat)
    }

    /**
     * Written as an exhaustive when expression over SettingScreen, so adding a new screen type
     * without a branch stops the code from compiling. Any ReadingsSettingScreen request is
     * accepted and does nothing.
     */
    private fun handleSettingScreen(settingScreen: SettingScreen) = when (settingScreen) {
        // Opens the profile tab with the target-range settings screen as its starting screen.
        SettingScreen.TIRTargetRangeSettingScreen -> navigateTo(
            newScreen = ProfileTabDestination.of(ProfileTabStartupScreen.TARGET_RANGE_SETTINGS_SCREEN)
        )

        // Opens the profile tab with the events settings screen as its starting screen.
        SettingScreen.EventsSettingScreen -> navigateTo(
            newScreen = ProfileTabDestination.of(ProfileTabStartupScreen.EVENTS_SETTINGS_SCREEN)
        )

        is ReadingsSettingScreen -> Unit
    }
}
