/*
 * Supplies the falling-fast glucose alert's values to AbstractAlertViewModel, passing false
 * wherever the resource provider asks whether the alert is rising. Stored settings are read from
 * UserAlertsRepository in two ways. A one-time snapshot (initialAlertSettings) seeds the
 * arrow-rate LiveData, while a live flow drives the level text. Clicks navigate to the level and
 * sound picker dialogs, arrow-rate choices run a coroutine through launchCoroutine, and
 * saveSettings writes the enabled flag back.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.ui.AbstractAlertViewModel
import app.ui.AlertLevel
import app.ui.AlertSettingsDirections
import app.ui.FallingFastAlertEnableLambda
import app.ui.MarkerAnnotation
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

@MarkerAnnotation
class FallingFastAlertSettingsViewModel(
    resourceProvider: ResourceProvider,
    userAlertsRepository: UserAlertsRepository,
    repository: IQuietModesRecordRepository,
    alertProfileType: AlertProfileType,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    logger: IBulkDataLogger)
    : AbstractAlertViewModel(resourceProvider, userAlertsRepository, repository, alertProfileType, logger) {

    /**
     * True only when the stored rate is TrendArrow.SingleDown. It is seeded once from the
     * construction-time snapshot, and nothing in this class updates it later.
     */
    var _isFalling = MutableLiveData(initialAlertSettings.fallingFastAlertSetting.risingFallingRate == TrendArrow.SingleDown)

    /**
     * Also seeded once from the snapshot's rate, so it keeps its initial text unless something
     * else posts a new value.
     */
    var _riseLevelAlertDescription =
        MutableLiveData(resourceProvider.getRiseFallLevelDescription(initialAlertSettings.fallingFastAlertSetting.risingFallingRate))

    /**
     * Each emission of the profile's settings flow is wrapped by switchMap in a fresh one-value
     * LiveData, so the text follows threshold changes saved elsewhere.
     */
    override val alertLevelText: LiveData<String> = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap {
        MutableLiveData(
            resourceProvider.getRisingFallingLevelText(
                false,
                getAlertLevel(it)
            )
        )
    }


    override fun getAlertEnabledState(alertSettings: AlertSettingsPersistence): Boolean =
        alertSettings.fallingFastAlertSetting.isEnabled

    /**
     * The !! throws NullPointerException when the falling-fast setting has no threshold. It is
     * reached both from alertLevelText and from the base class.
     */
    override fun getAlertLevel(alertSettings: AlertSettingsPersistence): Mgdl =
        alertSettings.fallingFastAlertSetting.threshold!!

    override val alertLabel: String get() = resourceProvider.getAlertLabel(AlertLevel.FallingFast)

    override val alertDescription: String get() = resourceProvider.getRisingFallingAlertDescription(false)

    override fun getTwoArrowDescription(): String = resourceProvider.getTwoArrowDescription(false)
    override fun getOneArrowDescription(): String = resourceProvider.getOneArrowDescription(false)

    override fun onClickAlertLevel() {
        navigateTo(directions = AlertSettingsDirections.actionGlobalFallingFastLevelPickerDialog(alertProfileType))
    }

    /**
     * Hands this view model and the chosen arrow rate to FallingFastAlertEnableLambda, which runs
     * through launchCoroutine rather than on the caller's thread.
     */
    override fun onNotificationOptionChange(fallingOrRisingArrowRate: TrendArrow) {
        launchCoroutine(
            FallingFastAlertEnableLambda(
                this,
                fallingOrRisingArrowRate
            )
        )
    }

    override val isRisingOrFalling: LiveData<Boolean> get() = _isFalling

    override fun isRising(): Boolean = false

    override val riseOrFallRate: String get() = resourceProvider.getRiseOrFallRate(false)

    override val alertType: AlertTypes get() = AlertTypes.FallingFast

    override val riseAlertDescription: LiveData<String> get() = _riseLevelAlertDescription

    /**
     * Re-reads the stored settings rather than using the construction-time snapshot. This keeps
     * any changes saved since then, and only isEnabled and lastModifiedTime are overwritten before
     * the whole object is written back.
     */
    override suspend fun saveSettings(isEnabled: Boolean) {
        val alertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        alertSettings.fallingFastAlertSetting.apply {
            this.isEnabled = isEnabled
            lastModifiedTime = bulkDataLogger.currentTime()
        }
        userAlertsRepository.setUserAlertSettings(alertSettings)
    }

    override val risingFallingAlertLevelDescription: String get() = resourceProvider.getRisingFallingLevelDescription(false)

    override fun onClickSoundVibrateView(view: View) {
        // Logs the tapped view before navigating away.
        logNavId(view)
        navigateTo(directions = AlertSettingsDirections.actionGlobalAlertSoundPickerDialog(alertProfileType, AlertTypes.FallingFast))
    }

    companion object {
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_FALLING_FAST_MEDIUM
    }
}
