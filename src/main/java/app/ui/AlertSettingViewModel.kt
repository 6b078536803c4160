package app.ui

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.dexcomone.utils.RecommendedSettingsChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.ScreenMapperUtil
import kotlinx.coroutines.runBlocking

abstract class AlertSettingViewModel constructor(
    val resourceProvider: ResourceProvider,
    private val onBoardingAlertWarningChecker: OnBoardAlertsWarningChecker,
    private val userAlertsRepository: UserAlertsRepository,
    quietModesRepository: IQuietModesRecordRepository,
    val isLowAlert: Boolean,
    private val alertProfileType: AlertProfileType,
    logger: IBulkDataLogger,
    private val screenMapperUtil: ScreenMapperUtil,
    open val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    private val g7SharedPrefs: G7SharedPrefs,
) : ObservableBulkDataLogger(logger) {

    private lateinit var initialAlertSettings: AlertSettingsPersistence

    private var resolveCollision = false

    private val _useD1PlusAlert = MutableLiveData(false)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    init {
        // Settings are loaded synchronously so the switch states below start from the stored values
        runBlocking {
            initialAlertSettings =
                userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
            _useD1PlusAlert.postValue(g7SharedPrefs.isScreenD1Plus)
        }
    }

    val alertEnabledUpdate: LiveData<Boolean> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .switchMap {
                getAlertEnabledUpdate(it)
            }

    private var _alertEnabled: Boolean = getAlertEnabledState(initialAlertSettings)
    private var _delayEnabled: Boolean = getDelayEnabledState(initialAlertSettings)
    private var _snoozeEnabled: Boolean = getSnoozeEnabledState(initialAlertSettings)

    var alertEnabled: Boolean
        @Bindable get() = _alertEnabled
        set(value) {
            if (value != _alertEnabled) {
                launchCoroutine {
                    if (shouldShowThresholdExplainedDialog(value)) {
                        resolveCollision = true
                        showThresholdExplainedDialog()
                    } else {
                        _alertEnabled = value
                        saveSettings()
                        showRecommendedAlertSettingsScreenIfNeeded(
                            value,
                            userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
                        )
                    }
                }
            }
        }

    var delayEnabled: Boolean
        @Bindable get() = _delayEnabled
        set(value) {
            if (value != _delayEnabled) {
                _delayEnabled = value
                notifyPropertyChanged(BR.delayEnabled)
                launchCoroutine { saveSettings() }
            }
        }

    var snoozeEnabled: Boolean
        @Bindable get() = _snoozeEnabled
        set(value) {
            if (value != _snoozeEnabled) {
                _snoozeEnabled = value
                notifyPropertyChanged(BR.snoozeEnabled)
                launchCoroutine { saveSettings() }
            }
        }

    val alertDescription: String =
        (if (isLowAlert) resourceProvider.context.getString(R.string.low_alert_description)
        else resourceProvider.context.getString(R.string.high_alert_description)) +
            "" +
            (if (isLowAlert) resourceProvider.context.getString(R.string.low_alert_description_detail)
            else resourceProvider.context.getString(R.string.high_alert_description_detail))

    val alertRepeatDescription: String =
        if (isLowAlert) resourceProvider.context.getString(R.string.low_alert_repeat_description)
        else resourceProvider.context.getString(R.string.high_alert_repeat_description)

    val alertSnoozeTimingDescription: String =
        if (isLowAlert) resourceProvider.context.getString(R.string.low_alert_snooze_description)
        else resourceProvider.context.getString(R.string.high_alert_snooze_description)

    val alertLevelText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType)
            .asLiveData().switchMap {
            createAlertLevelSource(it)
        }

    private val quietModesText: LiveData<String> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().map {
            formatQuietModesText(it)
        }

    private val alertSoundVibrateText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType)
            .asLiveData().switchMap { createSoundVibrateSource(it) }

    var alertMediatorText: CombinedLiveData = CombinedLiveData(quietModesText, alertSoundVibrateText)

    val selectedAlertSoundName: LiveData<MutableLiveData<String>> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .map { createSoundNameSource(it) }
    val alertDelayTimingText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .map { formatDelayTiming(it) }
    val alertSnoozeTimingText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .map { formatSnoozeTiming(it) }

    val alertInfoText: CharSequence
        get() = resourceProvider.getString(
            R.string.alert_info_text,
            resourceProvider.getString(R.string.alert_info_text_argument)
        )

    abstract fun getAlertLabel(): String

    abstract fun onClickSoundVibrateView(view: View)
    abstract fun onClickSoundVibrateViewD1Plus(view: View)

    fun switchClicked(view: View) {
        val newAlertState = !alertEnabled
        logUiControlPress(view, newAlertState.toString())
        alertEnabled = newAlertState
    }

    fun toggleDelayEnabled(view: View) {
        val newDelayState = !delayEnabled
        logUiControlPress(view, newDelayState.toString())
        delayEnabled = newDelayState
    }

    fun toggleSnoozeEnabled(view: View) {
        val newSnoozeState = !snoozeEnabled
        logUiControlPress(view, newSnoozeState.toString())
        snoozeEnabled = newSnoozeState
    }

    fun onClickRepeatAlert(view: View) {
        val repeatDelayAction = if (isLowAlert) {
            screenMapperUtil.alertDelaySettingScreenState = DelaySettingType.LOW_ALERT_REPEAT
            LowAlertSettingsFragmentDirections.alertProfileDelay(
                alertProfileType,
                DelaySettingType.LOW_ALERT_REPEAT
            )
        } else {
            screenMapperUtil.alertDelaySettingScreenState = DelaySettingType.HIGH_ALERT_REPEAT
            AlertProfileSettingsDelaySettingTypeFragmentDirections.alertDelay(
                alertProfileType,
                DelaySettingType.HIGH_ALERT_REPEAT
            )
        }
        logNavId(view)
        navigateTo(directions = repeatDelayAction)
    }

    fun onClickTiming(view: View) {
        if (isLowAlert) {
            logNavId(view)
        } else {
            screenMapperUtil.alertDelaySettingScreenState = DelaySettingType.HIGH_ALERT
            val timingAction = AlertProfileSettingsDelaySettingTypeFragmentDirections.dynamicPredictiveDetails(
                alertProfileType,
                DelaySettingType.HIGH_ALERT
            )
            logNavId(view)
            navigateTo(directions = timingAction)
        }
    }

    private fun getAlertEnabledUpdate(alertSettings: AlertSettingsPersistence): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()

        val alertEnabled = getAlertEnabledState(alertSettings)

        if (resolveCollision && alertEnabled) {
            resolveCollision = false
            liveData.postValue(alertEnabled)
        }

        return liveData
    }

    private fun createAlertLevelSource(alertSettingPersistence: AlertSettingsPersistence): LiveData<String> {
        val alertLevelSource = MutableLiveData<String>()

        val thresholdMgdl = if (isLowAlert) {
            alertSettingPersistence.lowAlertSetting.threshold!!
        } else {
            alertSettingPersistence.highAlertSetting.threshold!!
        }

        val text = resourceProvider.getEgvText(thresholdMgdl)

        alertLevelSource.postValue(text)
        return alertLevelSource
    }

    private fun createSoundVibrateSource(alertSettingPersistence: AlertSettingsPersistence): LiveData<String> {
        val soundSetting = if (isLowAlert) {
            alertSettingPersistence.lowAlertSetting.soundSetting
        } else {
            alertSettingPersistence.highAlertSetting.soundSetting
        }

        val text = resourceProvider.getAlertSoundVibrateText(soundSetting)

        return MutableLiveData(text)
    }

    private fun createSoundNameSource(alertSettingPersistence: AlertSettingsPersistence): MutableLiveData<String> {
        val alertType = if (isLowAlert) AlertTypes.Low else AlertTypes.High

        val alertSetting = alertSettingPersistence.getAlertSetting(alertType)
        val alertSoundType = if (isLowAlert) AlertSound.LOW else AlertSound.HIGH

        val alertSoundName = resourceProvider.getD1PlusAlertSoundName(alertSetting.soundId, alertSoundType)

        return MutableLiveData(alertSoundName)
    }

    private fun formatDelayTiming(alertSettingPersistence: AlertSettingsPersistence): String {
        return if (isLowAlert) {
            resourceProvider.getAlertTime(alertSettingPersistence.lowAlertSetting.delayMinutes)
        } else {
            resourceProvider.getAlertTime(alertSettingPersistence.highAlertSetting.delayMinutes)
        }
    }

    private fun formatSnoozeTiming(alertSettingPersistence: AlertSettingsPersistence): String {
        return if (isLowAlert) {
            resourceProvider.getAlertTime(alertSettingPersistence.lowAlertSetting.snoozeMinutes)
        } else {
            resourceProvider.getAlertTime(alertSettingPersistence.highAlertSetting.snoozeMinutes)
        }
    }

    private fun formatQuietModesText(quietModesSettings: QuietModesSettings): String {
        return QuietModesTextFormatter.getQuietModesText(quietModesSettings, resourceProvider)
    }

    fun logAlertSwitch(view: View) {
        logUiControlPress(view, (!alertEnabled).toString())
    }

    fun logSnoozeSwitch(view: View) {
        logUiControlPress(view, snoozeEnabled.toString())
    }

    fun logDelaySwitch(view: View) {
        logUiControlPress(view, delayEnabled.toString())
    }

    /**
     * Update the [UserAlertsRepository] with the settings the user has entered.
     */
    private suspend fun saveSettings() {
        val alertSettingPersistence =
            userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)

        val setting = if (isLowAlert) {
            alertSettingPersistence.lowAlertSetting
        } else {
            alertSettingPersistence.highAlertSetting
        }

        setting.isEnabled = alertEnabled
        setting.isDelayEnabled = delayEnabled
        setting.isSnoozeEnabled = snoozeEnabled
        setting.lastModifiedTime = bulkDataLogger.currentTime()

        userAlertsRepository.setUserAlertSettings(alertSettingPersistence)
    }

    private suspend fun shouldShowThresholdExplainedDialog(alertEnabled: Boolean): Boolean {
        if (!alertEnabled) return false

        return if (isLowAlert) onBoardingAlertWarningChecker.shouldShowLowWarning() else onBoardingAlertWarningChecker.shouldShowHighWarning()
    }

    private fun showRecommendedAlertSettingsScreenIfNeeded(
        alertEnabled: Boolean,
        alertSettingsPersistence: AlertSettingsPersistence
    ) {
        if (isLowAlert && alertEnabled) {
            alertSettingsPersistence.lowAlertSetting.isEnabled = alertEnabled
            val recommendedSettingsId = RecommendedSettingsChecker.getAlertSettingsFlags(alertSettingsPersistence)
            if (recommendedSettingsId != 0) {
                navigateTo(directions = LowAlertSettingsFragmentDirections.recommendedAlertSettings(recommendedSettingsId))
            }
        }
    }

    private fun showThresholdExplainedDialog() {
        val action = if (isLowAlert) {
            ResourceProvider.actionFromLowAlertSettingsToAlertExplanation
        } else {
            ResourceProvider.actionFromHighAlertSettingsToAlertExplanation
        }
        navigateTo(action)
    }

    fun alertLevelClicked(view: View) {
        logNavId(view)
        navigateTo(
            directions = resourceProvider.getAlertThresholdPickerNavAction(
                isLowAlert, alertProfileType
            )
        )
    }

    /**
     * Whether the low or high alert is enabled in the given settings.
     */
    private fun getAlertEnabledState(alertSettingsPersistence: AlertSettingsPersistence): Boolean {
        return if (isLowAlert) {
            alertSettingsPersistence.lowAlertSetting.isEnabled
        } else {
            alertSettingsPersistence.highAlertSetting.isEnabled
        }
    }

    private fun getAlertLevel(alertSettingsPersistence: AlertSettingsPersistence): Mgdl {
        return if (isLowAlert) {
            alertSettingsPersistence.lowAlertSetting.threshold!!
        } else {
            alertSettingsPersistence.highAlertSetting.threshold!!
        }
    }

    private fun getDelayEnabledState(alertSettingsPersistence: AlertSettingsPersistence): Boolean {
        return if (isLowAlert) {
            alertSettingsPersistence.lowAlertSetting.isDelayEnabled
        } else {
            alertSettingsPersistence.highAlertSetting.isDelayEnabled
        }
    }

    private fun getSnoozeEnabledState(alertSettingsPersistence: AlertSettingsPersistence): Boolean {
        return if (isLowAlert) {
            alertSettingsPersistence.lowAlertSetting.isSnoozeEnabled
        } else {
            alertSettingsPersistence.highAlertSetting.isSnoozeEnabled
        }
    }
}
