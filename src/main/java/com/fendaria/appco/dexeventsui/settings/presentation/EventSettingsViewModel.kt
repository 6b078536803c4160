/*
 * Backs the event settings screen by holding a SettingsStateValue in a StateFlow and keeping it in
 * step with stored settings. Loading starts when the object is built: getEventSetting reads every
 * setting on the IO dispatcher and then publishes them together on the main dispatcher. Each user
 * action follows the same order. It first copies the change into the state, then logs the control
 * press through bulkDataLogger, then saves the value through settingsRepo. Turning off some
 * switches also clears the target values that depend on them. The feature getters read straight
 * from appCoEventConfig and are not kept in the state.
 */
package com.fendaria.appco.dexeventsui.settings.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.GraphDisplayOptions
import app.ui.EventsContentStrings
import app.ui.Keep
import app.ui.ScreenInfo
import app.ui.SettingsStateValue
import app.ui.SnoozeInterval
import app.ui.TargetDialogScreen
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dispatchers are constructor parameters that default to IO and Main, so callers can pass others
 * in their place.
 */
@Keep
internal class EventSettingsViewModel(
    internal val settingsRepo: EventSettingsRepository,
    private val appCoEventConfig: IAppCoEventConfig,
    private val getUOMUseCase: GetUOMUseCase,
    internal val bulkDataLogger: IDexBulkDataLogger,
    private val coroutineIODispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val coroutineMainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    // Event Type Settings UI State
    internal val _uiState = MutableStateFlow(SettingsStateValue())
    /**
     * Observers collect this read-only view. _uiState is internal, so other code in the same
     * module can still write to it.
     */
    val uiState: StateFlow<SettingsStateValue> = _uiState.asStateFlow()

    init {
        // Until this coroutine finishes, observers see the default values of SettingsStateValue.
        viewModelScope.launch(coroutineIODispatcher) {
            getEventSetting()
        }
    }

    /**
     * Function brings in all the current user's event settings, including unit of measurement, post meal hour interval,
     * photo saving and camera roll options, smart food logging, post meal target range, and fasting glucose target range.
     */
    internal suspend fun getEventSetting() {
        // The unit is read first because the two target getters below take it as an argument. The
        // reads then run one after another in this coroutine.
        val unitOfMeasurement = getUOMUseCase()
        val postMealHours = settingsRepo.getPostMealHours()
        val savePhotoToFendaria = settingsRepo.getSavePhotoToFendariaEnabled()
        val savePhotoToCameraRollEnabled = settingsRepo.getSavePhotoToCameraRoll()
        val smartFoodLogEnabled = settingsRepo.getUseSmartFoodLog()
        val postMealTargetEnabled = settingsRepo.getPostMealTargetEnabled()
        val postMealTarget = settingsRepo.getPostMealTarget(unitOfMeasurement)
        val fastingGlucoseTargetEnabled = settingsRepo.getFastingGlucoseTargetEnabled()
        val fastingGlucoseTarget = settingsRepo.getFastingGlucoseTarget(unitOfMeasurement)
        // All fields go into a single copy inside one update, so observers get one combined
        // emission and not nine partial ones.
        withContext(coroutineMainDispatcher) {
            _uiState.update {
                it.copy(
                    unitOfMeasurement = unitOfMeasurement,
                    postMealHours = SnoozeInterval.of(postMealHours),
                    savePhotoToFendaria = savePhotoToFendaria,
                    savePhotoToCameraRoll = savePhotoToCameraRollEnabled,
                    useSmartFoodLog = smartFoodLogEnabled,
                    postMealTargetEnabled = postMealTargetEnabled,
                    postMealTarget = postMealTarget,
                    fastingGlucoseTargetEnabled = fastingGlucoseTargetEnabled,
                    fastingGlucoseTarget = fastingGlucoseTarget
                )
            }
        }
    }

    // ===================== START Feature Enablement ===========
    fun getEnhancedEventsFeatureFlags(): GraphDisplayOptions {
        // Each call reads the config again, so the result follows whatever appCoEventConfig
        // returns at that moment.
        return appCoEventConfig.enhancedEventsFeatureFlags
    }

    fun getEventsContentStringCollection(): EventsContentStrings {
        return appCoEventConfig.eventsContentStringCollection
    }

    fun isTrendsEnabled(): Boolean {
        return appCoEventConfig.isTrendsEnabled
    }

    fun isTrendsAllReportsEnabled(): Boolean {
        return appCoEventConfig.isTrendsAllReportsEnabled
    }

    fun isFastingGlucoseEventEnabled(): Boolean {
        return appCoEventConfig.isFastingGlucoseEventEnabled
    }

    // ===================== END Feature Enablement ===========

    fun onBackPressed() {
        // A new ScreenInfo is built on each call only to read its screenName.
        bulkDataLogger.logBackButtonClicked(ScreenInfo().screenName)
    }

    /**
     * The state is changed before anything is saved, so the switch shows the new value even if the
     * repository call comes later or fails.
     */
    fun updateSavePhotoToFendaria(enabled: Boolean) {
        _uiState.update {
            it.copy(
                savePhotoToFendaria = enabled
            )
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().savePhotoLabel,
            enabled.toString()
        )

        settingsRepo.setSavePhotoToFendaria(enabled)
        // When photo saving is turned off, the stored smart food log setting is forced off too.
        // The useSmartFoodLog field in uiState is not changed by this method.
        if (!enabled) {
            // flip the flag to disabled as photo logging is disabled
            settingsRepo.setUseSmartFoodLog(false)
        }
    }

    fun updateSmartFoodLog(enabled: Boolean) {
        _uiState.update {
            it.copy(
                useSmartFoodLog = enabled
            )
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().smartFoodLabel,
            enabled.toString()
        )

        settingsRepo.setUseSmartFoodLog(enabled)
    }

    fun updateSavePhotoToCameraRoll(enabled: Boolean) {
        _uiState.update {
            it.copy(
                savePhotoToCameraRoll = enabled
            )
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().cameraRollLabel,
            enabled.toString()
        )

        // The camera roll flag is written through the repository's settingsService as a syncable
        // value, not through a named setter.
        settingsRepo.settingsService.setSyncableKeyValue(enabled, "")
    }

    fun updatePostMealHourSettings(hourInterval: SnoozeInterval) {
        _uiState.update {
            it.copy(
                postMealHours = hourInterval
            )
        }

        bulkDataLogger.logUIControlPress(
            "",
            getEventsContentStringCollection().postMealHoursLabel,
            hourInterval.value.toString()
        )

        // The interval's value is stored as a number. After that, the post meal target is cleared
        // both in the state and in storage, so changing from one interval to another always leaves
        // postMealTarget empty.
        settingsRepo.settingsService.setSyncableKeyValue(hourInterval.value, "")

        // Clear the post meal target once the hour interval changes
        _uiState.update {
            it.copy(
                postMealTarget = ""
            )
        }
        settingsRepo.resetPostMealTarget()
    }

    fun onUpdatePostMealSwitch(enabled: Boolean) {
        _uiState.update {
            it.copy(postMealTargetEnabled = enabled)
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().postMealLabel,
            enabled.toString()
        )

        settingsRepo.settingsService.setSyncableKeyValue(enabled, "")
        // Only turning the switch off clears the target. Turning it back on leaves the stored
        // target as it is.
        if (!enabled) {
            // update state with empty range values
            _uiState.update {
                it.copy(postMealTarget = "")
            }
            // reset saved post meal range settings to default
            settingsRepo.resetPostMealTarget()
        }
    }

    fun onCancelUpdatePostMealTarget() {
        val label = getEventsContentStringCollection().postMealTargetLabel
        val cancelLabel = getEventsContentStringCollection().cancelLabel
        // The cancel is logged as a single button name made by joining the target label and the
        // cancel label.
        bulkDataLogger.logButtonClicked(TargetDialogScreen().screenName, label + "" + cancelLabel)
    }

    fun onUpdatePostMealTarget(
        postMealTargetString: String
    ) {
        // This is a var because, in the mmol case, it is replaced by the converted mg/dL string
        // before the last write.
        var postMealTargetValue = postMealTargetString
        _uiState.update {
            it.copy(
                postMealTarget = postMealTargetValue
            )
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().postMealTargetLabel,
            postMealTargetValue
        )

        // Mmol values are stored as entered and then converted to mg/dL
        if (_uiState.value.unitOfMeasurement) {
            // When unitOfMeasurement is true, the input is treated as mmol and the raw text is
            // saved first.
            settingsRepo.settingsService.setSyncableKeyValue(postMealTargetValue, "")
            postMealTargetValue = Mmol(postMealTargetValue.replace(',', '.').toDouble()).toMgdl().valueInMgdl.toString()
        }

        // In mg/dL mode this saves the string exactly as entered. In mmol mode it saves the
        // converted mg/dL value.
        settingsRepo.settingsService.setSyncableKeyValue(postMealTargetValue, "")
    }

    fun onUpdateFastingGlucoseSwitch(enabled: Boolean) {
        _uiState.update {
            it.copy(fastingGlucoseTargetEnabled = enabled)
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().fastingGlucoseLabel,
            enabled.toString()
        )

        // The switch value is saved before the disabled case is handled below.
        settingsRepo.settingsService.setSyncableKeyValue(enabled, "")

        if (!enabled) {
            // update state with empty range values
            _uiState.update {
                it.copy(fastingGlucoseTarget = "")
            }
            // reset saved fasting glucose range settings
            settingsRepo.settingsService.setSyncableKeyValue("", "")
            settingsRepo.settingsService.setSyncableKeyValue("", "")
        }
    }

    /**
     * This follows the same logging pattern as the post meal cancel, using the fasting glucose
     * label.
     */
    fun onCancelUpdateFastingGlucoseTarget() {
        val label = getEventsContentStringCollection().fastingGlucoseLabel
        val cancelLabel = getEventsContentStringCollection().cancelLabel
        bulkDataLogger.logButtonClicked(TargetDialogScreen().screenName, label + "" + cancelLabel)
    }

    fun onUpdateFastingGlucoseTarget(
        rangeString: String
    ) {
        // This is a var for the same reason as in onUpdatePostMealTarget: in mmol mode it is
        // replaced by the mg/dL string.
        var rangeValue = rangeString
        // Always update the state with new fasting value
        _uiState.update {
            it.copy(fastingGlucoseTarget = rangeValue)
        }

        bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            getEventsContentStringCollection().fastingGlucoseLabel,
            rangeValue
        )

        // Mmol values are stored as entered and then converted to mg/dL
        if (_uiState.value.unitOfMeasurement) {
            // In mmol mode the entered text is stored first, the same as for the post meal target.
            settingsRepo.settingsService.setSyncableKeyValue(rangeValue, "")
            // For example, "5,5" becomes 5.5 mmol, and the toString of its mg/dL value becomes
            // rangeValue.
            rangeValue = Mmol(rangeValue.replace(',', '.').toDouble()).toMgdl().valueInMgdl.toString()
        }

        // The last write always holds an mg/dL figure. It is either the input taken as mg/dL or
        // the converted mmol value.
        settingsRepo.settingsService.setSyncableKeyValue(rangeValue, "")
    }
}
