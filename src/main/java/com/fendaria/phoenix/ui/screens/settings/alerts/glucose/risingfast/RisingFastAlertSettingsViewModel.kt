/*
 * Drives the rising-fast glucose alert settings screen on top of the shared alert view model,
 * pointing every read and write at the risingFastAlertSetting section of the stored alert
 * settings. Texts and labels come from the resource provider with the rising flag set to true. The
 * alert level text follows the repository's settings flow, so a newly stored threshold updates it.
 * Each write reads the profile's current settings, changes one field, stamps the modification time
 * and stores the whole settings object back.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AbstractAlertViewModel
import app.ui.AlertLevel
import app.ui.AlertLevelDirections
import app.ui.DefaultValues
import app.ui.MarkerAnnotation
import app.ui.SoundVibrateDirections

@MarkerAnnotation
class RisingFastAlertSettingsViewModel(resourceProvider: ResourceProvider,
                                       userAlertsRepository: UserAlertsRepository,
                                       quietModesRecordRepository: IQuietModesRecordRepository,
                                       alertProfileType: AlertProfileType, val bulkDataRecordWrapper: IBulkDataRecordWrapper,
                                       bulkDataLogger: IBulkDataLogger) : AbstractAlertViewModel(resourceProvider, userAlertsRepository, quietModesRecordRepository, alertProfileType, bulkDataLogger)  {

    companion object {
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_RISING_FAST_MEDIUM
    }

    // Rising when the stored rate is a single up arrow
    var _isRising = MutableLiveData(initialAlertSettings.risingFastAlertSetting.risingFallingRate == TrendArrow.SingleUp)
    /**
     * Read-only view of _isRising, which is set once from the initial settings. A stored DoubleUp
     * rate therefore yields false here.
     */
    override val isRisingOrFalling: LiveData<Boolean>
        get() = _isRising

    /**
     * Built once at construction from the initial settings' rate, so the text matches the arrow
     * choice that was stored when the screen opened.
     */
    var _riseLevelAlertDescription =
        MutableLiveData(
                resourceProvider.getRiseFallLevelDescription(
                        initialAlertSettings.risingFastAlertSetting.risingFallingRate
                )
        )

    override val riseAlertDescription: LiveData<String>
        get() = _riseLevelAlertDescription

    override val alertDescription
        get() = resourceProvider.getRisingFallingAlertDescription(true)

    override val alertLabel
        get() = resourceProvider.getAlertLabel(AlertLevel.RisingFast)

    override fun getOneArrowDescription() = resourceProvider.getOneArrowDescription(true)

    override fun getTwoArrowDescription() = resourceProvider.getTwoArrowDescription(true)

    override val risingFallingAlertLevelDescription
        get() = resourceProvider.getRisingFallingLevelDescription(isRising = true)

    override val riseOrFallRate
        get() = resourceProvider.getRiseOrFallRate(isRising = true)

    /**
     * Always true, because this class handles only the rising direction of the shared
     * rising/falling screen.
     */
    override fun isRising(): Boolean = true

    override fun getAlertEnabledState(settings: AlertSettingsPersistence): Boolean = settings.risingFastAlertSetting.isEnabled

    /**
     * The threshold is force-unwrapped, so the rising-fast setting must carry a non-null threshold
     * or this throws a NullPointerException.
     */
    override fun getAlertLevel(settings: AlertSettingsPersistence): Mgdl = settings.risingFastAlertSetting.threshold!!

    /**
     * Each settings emission for the profile becomes a new LiveData holding rendered text, and
     * switchMap moves observers to the newest one. For example, saving a new threshold re-emits
     * the settings and re-renders the level text. asLiveData collects the flow only while this
     * LiveData is observed.
     */
    override val alertLevelText: LiveData<String> = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap {
        MutableLiveData(resourceProvider.getRisingFallingLevelText(true, getAlertLevel(it)))
    }

    override fun onClickAlertLevel() {
        navigateTo(directions = AlertLevelDirections(alertProfileType, false))
    }

    override val alertType: AlertTypes
        get() = AlertTypes.RisingFast

    /**
     * The tapped view's id is logged before navigating. The sound screen receives the RisingFast
     * alert type and the shared sound/vibrate default.
     */
    override fun onClickSoundVibrateView(it: View) {
        logNavId(it)
        navigateTo(directions = SoundVibrateDirections(alertProfileType, alertType, true, DefaultValues.SOUND_VIBRATE_DEFAULT))
    }

    /**
     * Writes run in a coroutine as read, modify and write of the full settings object, so the
     * other alert sections are stored back as they were read. The modification time comes from the
     * bulk data logger's clock.
     */
    override fun onNotificationOptionChange(risingFallingLevel: TrendArrow) {
        launchCoroutine {
            val settings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
            val alertSetting = settings.risingFastAlertSetting
            alertSetting.risingFallingRate = risingFallingLevel
            alertSetting.lastModifiedTime = bulkDataLogger.currentTime()
            userAlertsRepository.setUserAlertSettings(settings)
        }
    }

    /**
     * Follows the same read, modify and write pattern as onNotificationOptionChange but changes
     * only the enabled flag, and it suspends until the store call returns.
     */
    override suspend fun saveSettings(enable: Boolean) {
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        val alertSetting = settings.risingFastAlertSetting
        alertSetting.isEnabled = enable
        alertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        userAlertsRepository.setUserAlertSettings(settings)
    }
}
