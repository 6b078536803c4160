package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertSettingsLoader2
import app.ui.ObservableBulkDataLogger
import app.ui.QuietModeTimer
import app.ui.loadQuietModesCoroutine
import app.ui.QuietModesLiveDataLoader
import app.ui.ResetQuietModesCoroutine
import app.ui.ThresholdConverter
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * High and low alert thresholds with their switches, and the quiet modes, of the alert settings sheet.
 */
class AlertSettingsThresholdViewModel(
    val repo: UserAlertsRepository,
    val quietModesRepo: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val onBoardAlertsWarningChecker: OnBoardAlertsWarningChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    lateinit var settings: AlertSettingsPersistence
    val _highMgdl = MutableLiveData<Mgdl?>()
    var _highThresholdProgress = 0
    val _lowMgdl = MutableLiveData<Mgdl?>()
    var _lowThresholdProgress = 0
    val _highAlertEnabled = MutableLiveData<Boolean>()
    val _lowAlertEnabled = MutableLiveData<Boolean>()

    // Set while the low switch takes its stored state, so that no explanation is shown for it
    var isLowAlertBeingInitializedToTrue = false
    val _quietModeVibrateEnabled = MutableLiveData(false)
    val _quietModeSilenceEnabled = MutableLiveData(false)
    lateinit var quietModesLiveData: LiveData<QuietModesSettings>
    var _hasQuietModesInfoDisplayed = false
    var _quietModeEnabled = false
    private var countdownTimer: QuietModeTimer? = null

    init {
        launchCoroutine { AlertSettingsLoader2(this).load() }
        launchCoroutine(QuietModesLiveDataLoader(this))
        launchCoroutine { loadQuietModesCoroutine() }
    }

    /** Stores the thresholds and switches shown into the loaded settings. */
    suspend fun saveSettings() {
        with(settings.highAlertSetting) {
            threshold = _highMgdl.value ?: threshold
            isEnabled = _highAlertEnabled.value ?: isEnabled
            lastModifiedTime = bulkDataLogger.currentTime()
        }
        with(settings.lowAlertSetting) {
            threshold = _lowMgdl.value ?: threshold
            isEnabled = _lowAlertEnabled.value ?: isEnabled
            lastModifiedTime = bulkDataLogger.currentTime()
        }
        repo.setUserAlertSettings(settings)
    }

    /** Runs down the quiet mode in force for [minutes]; at its end the quiet modes are turned off. */
    fun updateCountdownTimer(minutes: Int) {
        countdownTimer?.cancel()
        countdownTimer = if (minutes > 0) QuietModeTimer(minutes * 60_000L, this).also { it.start() } else null
    }

    /** Ends the vibrate and silence-all quiet modes. */
    fun disableQuietModes() {
        launchCoroutine(ResetQuietModesCoroutine(this))
    }

    companion object {
        // Threshold ranges of the pickers in each unit; the steps are ThresholdConverter's
        val HIGH_MIN_MGDL = Mgdl(120u)
        val HIGH_MAX_MGDL = Mgdl(400u)
        val HIGH_MIN_MMOL = Mmol(6.7)
        val HIGH_MAX_MMOL = Mmol(22.2)
        val LOW_MIN_MGDL = Mgdl(60u)
        val LOW_MAX_MGDL = Mgdl(100u)
        val LOW_MIN_MMOL = Mmol(3.3)
        val LOW_MAX_MMOL = Mmol(5.6)
        val RISING_FALLING_MIN_MGDL = Mgdl(100u)
        val RISING_FALLING_MAX_MGDL = Mgdl(400u)
        val RISING_FALLING_MIN_MMOL = Mmol(5.7)
        val RISING_FALLING_MAX_MMOL = Mmol(22.2)

        // Least distance kept between the low and the high threshold
        val MIN_GAP_MGDL = Mgdl(10u)
        val MIN_GAP_MMOL = Mmol(0.6)

        private val converter = ThresholdConverter()

        fun highDefault(): Mgdl = converter.highMax()
        fun lowDefault(): Mgdl = converter.lowMax()
        fun progressFor(mgdl: Mgdl?): Int = converter.highSteps(mgdl)
        fun lowProgressFor(mgdl: Mgdl?): Int = converter.lowSteps(mgdl)
        fun highPickerIndex(mgdl: Mgdl?, constrain: Boolean = true): Int = converter.highSteps(mgdl, constrain)
        fun lowPickerIndex(mgdl: Mgdl?): Int = converter.lowSteps(mgdl)
        fun risingFallingPickerIndex(mgdl: Mgdl?): Int = converter.risingFallingSteps(mgdl)
        fun highProgressToMgdl(progress: Int): Mgdl = converter.highFromSteps(progress)
        fun lowProgressToMgdl(progress: Int): Mgdl = converter.lowFromSteps(progress)
        fun risingFallingProgressToMgdl(progress: Int): Mgdl = converter.risingFallingFromSteps(progress)
    }
}
