package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.entities.GenericKeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.debug.PenMediatorProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.HIGH_MGDL
import app.ui.ImportSettingsUnsuccessfulBulkDataEvent
import app.ui.ImportSettingsUnsuccessfulUiState
import app.ui.InjectableViewModel
import app.ui.SettingName
import app.ui.StringIds
import app.ui.WAKE_TIME
import app.ui.bedtime
import app.ui.defaultTrendHours
import app.ui.highMgdl
import app.ui.logBulkDataAction
import app.ui.syncTargetRangeSettings
import app.ui.veryLowMgdl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@InjectableViewModel
class ImportSettingsUnsuccessfulViewModel(
    logger: IBulkDataLogger,
    val gcsHelper: GCSHelper,
    val resourceProvider: ResourceProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val userAlertsRepository: UserAlertsRepository,
    private val settingsService: ISettingsService,
    private val glucoseKeyValueRepository: GlucoseKeyValueRepository,
    private val syncableKeyValueRepository: SyncableKeyValueRepository,
    val g7PensRepository: IG7PensRepository,
    private val penMediatorProvider: PenMediatorProvider,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) : BaseViewModel(logger) {

    /**
     * Holds the labels the screen shows; until the init coroutine finishes it keeps its default
     * value.
     */
    val _uiState = MutableStateFlow(ImportSettingsUnsuccessfulUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Both label sets are computed first and then applied in one update, so the screen never shows
     * one set without the other.
     */
    init {
        launchCoroutine {
            val appSettings = getAppSettings()
            val connectionsSettings = getConnectionsSettings()
            _uiState.update { it.copy(appSettings = appSettings, connectionsSettings = connectionsSettings) }
        }
    }

    /**
     * Returns labels rather than keys, so several failed keys in one group collapse into a single
     * entry; for example, three failed events keys plus unsynced alerts yield exactly two labels.
     */
    suspend fun getAppSettings(): Set<String> {
        val alertSettings = if (!userKeyValueRepository.hasAlertSettingsSynced()) {
            setOf(resourceProvider.getString(StringIds.import_settings_unsuccessful_alerts_text))
        } else {
            emptySet()
        }

        // Each failed key maps to the label of its settings group; keys outside these groups are skipped
        val otherSettings = gcsHelper.getSettingKeysImportedError().map {
            // The pen settings key falls to else here because it is listed by
            // getConnectionsSettings instead, and ALERT_PROFILES_TOOLTIP_FIRST_TIME gets no label
            // although restoreSettingsToDefault still resets it.
            when (it) {
                SettingName.EVENTS_TREND_HOURS.key,
                SettingName.EVENTS_POST_MEAL_ENABLED.key,
                SettingName.EVENTS_MGDL_POST_MEAL_TARGET.key,
                SettingName.EVENTS_MMOL_POST_MEAL_TARGET.key,
                SettingName.EVENTS_FASTING_ENABLED.key,
                SettingName.EVENTS_MGDL_FASTING_TARGET.key,
                SettingName.EVENTS_MMOL_FASTING_TARGET.key,
                SettingName.EVENTS_SAVE_TO_FENDARIA.key,
                SettingName.EVENTS_SAVE_TO_CAMERA_ROLL.key,
                SettingName.EVENTS_USE_SMART_FOOD_LOG.key ->
                    resourceProvider.getString(StringIds.import_settings_unsuccessful_events_text)

                SettingName.TARGET_RANGE.key,
                SettingName.TARGET_RANGE_ENABLED.key,
                SettingName.GRAPH_HEIGHT.key,
                SettingName.CLARITY_CARD_ENABLED.key ->
                    resourceProvider.getString(StringIds.import_settings_unsuccessful_glucose_text)

                else -> ""
            }
        }.filter { it.isNotEmpty() }.toSet()

        return alertSettings union otherSettings
    }

    /**
     * Every matching key maps to the same string, so the result holds at most one label.
     */
    private fun getConnectionsSettings(): Set<String> {
        return gcsHelper.getSettingKeysImportedError()
            .filter { it == SettingName.SYNCABLE_PEN_SETTINGS.key }
            .map { resourceProvider.getString(StringIds.import_settings_unsuccessful_insulin_pens_text) }
            .toSet()
    }

    /**
     * Logging runs before the reset within one coroutine; nothing here updates uiState afterwards.
     */
    fun onIUnderstandClick() {
        launchCoroutine {
            onBulkDataLoggingAction(ImportSettingsUnsuccessfulBulkDataEvent.TAPPED_I_UNDERSTAND)
            restoreSettingsToDefault()
        }
    }

    /**
     * Delegates to logBulkDataAction with bulkDataLogger so the event lands in the bulk-data log.
     */
    private fun onBulkDataLoggingAction(action: ImportSettingsUnsuccessfulBulkDataEvent) {
        logBulkDataAction(bulkDataLogger, action)
    }

    /**
     * Uses the same sync check as getAppSettings, so alerts are reset exactly when their label was
     * shown.
     */
    suspend fun restoreSettingsToDefault() {
        if (!userKeyValueRepository.hasAlertSettingsSynced()) {
            userAlertsRepository.resetUserAlertsRepository()
        }

        val keysToWriteDefault = gcsHelper.getSettingKeysImportedError()
        // Keys not matched by any branch are left untouched because this when has no else.
        keysToWriteDefault.forEach {
            when (it) {
                SettingName.EVENTS_TREND_HOURS.key -> {
                    settingsService.setSyncableKeyValue(defaultTrendHours(), it)
                }

                SettingName.EVENTS_SAVE_TO_FENDARIA.key,
                SettingName.EVENTS_SAVE_TO_CAMERA_ROLL.key,
                SettingName.EVENTS_USE_SMART_FOOD_LOG.key -> {
                    settingsService.setSyncableKeyValue(true, it)
                }

                SettingName.EVENTS_POST_MEAL_ENABLED.key -> {
                    settingsService.setSyncableKeyValue(false, it)
                }

                SettingName.EVENTS_MGDL_POST_MEAL_TARGET.key,
                SettingName.EVENTS_MMOL_POST_MEAL_TARGET.key -> {
                    settingsService.setSyncableKeyValue("", it)
                }

                SettingName.EVENTS_FASTING_ENABLED.key -> {
                    settingsService.setSyncableKeyValue(false, it)
                }

                SettingName.EVENTS_MGDL_FASTING_TARGET.key,
                SettingName.EVENTS_MMOL_FASTING_TARGET.key -> {
                    settingsService.setSyncableKeyValue("", it)
                }

                // May write nothing: the helper acts only when the adjustable target range flag is
                // on.
                SettingName.TARGET_RANGE.key -> {
                    maybeSetDefaultTargetRangeSettings()
                }

                // The target range flag is switched back on.
                SettingName.TARGET_RANGE_ENABLED.key -> {
                    glucoseKeyValueRepository.updateTargetRangeStatus(isEnabled = true)
                }

                SettingName.GRAPH_HEIGHT.key -> {
                    glucoseKeyValueRepository.resetGraphHeight()
                }

                SettingName.CLARITY_CARD_ENABLED.key -> {
                    // The clarity card value goes straight into the syncable repository instead of
                    // through settingsService.
                    syncableKeyValueRepository.insert(
                        GenericKeyValue(
                            key = it,
                            value = true
                        )
                    )
                }

                SettingName.ALERT_PROFILES_TOOLTIP_FIRST_TIME.key -> {
                    syncableKeyValueRepository.insert(
                        GenericKeyValue(
                            key = it,
                            value = false
                        )
                    )
                }

                // Pen settings are restored by initializing the pen mediator rather than by
                // writing a value.
                SettingName.SYNCABLE_PEN_SETTINGS.key -> {
                    penMediatorProvider.initialize()
                }
            }
        }
    }

    /**
     * Does nothing when the adjustable target range flag is off. If settings exist, only missing
     * very high or very low limits are filled; if none exist, a full default set is created. In
     * both cases the write is followed by a sync.
     */
    private suspend fun maybeSetDefaultTargetRangeSettings() {
        if (gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled.value) {
            settingsService.getTargetRangeSettings()
                ?.let {
                    // Missing very high/low limits are filled in with the defaults
                    val veryHigh = it.veryHigh ?: highMgdl
                    val veryLow = it.veryLow ?: veryLowMgdl
                    // The write and sync happen only when a limit was missing. For example,
                    // veryHigh null and veryLow set gives veryHigh = highMgdl with veryLow kept,
                    // while complete settings cause no write at all.
                    if (it.veryHigh == null || it.veryLow == null) {
                        settingsService.setTargetRangeSettings(
                            it.copy(
                                veryHigh = veryHigh,
                                veryLow = veryLow,
                            )
                        )
                        settingsService.syncTargetRangeSettings()
                    }
                } ?: run {
                // Reached only when no settings are stored: the let block always yields Unit,
                // never null, so run cannot follow it.
                val base = TargetRange(bedtime, HIGH_MGDL, WAKE_TIME)
                val defaultTargetRangeSettingsList = mutableListOf<TargetRange>()
                defaultTargetRangeSettingsList.add(base)
                // The default settings hold the single TargetRange built from bedtime, HIGH_MGDL
                // and WAKE_TIME.
                val defaultTargetRangeSettings =
                    TargetRangeSettings(defaultTargetRangeSettingsList, null, veryLowMgdl, highMgdl, 0L)
                settingsService.setTargetRangeSettings(defaultTargetRangeSettings)
                // Syncs right after the write, matching the fill-in branch above.
                settingsService.syncTargetRangeSettings()
            }
        }
    }
}
