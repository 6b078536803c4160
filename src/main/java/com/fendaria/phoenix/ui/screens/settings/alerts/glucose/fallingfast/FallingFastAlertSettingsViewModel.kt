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
    private val resourceProvider: ResourceProvider,
    private val userAlertsRepository: UserAlertsRepository,
    repository: IQuietModesRecordRepository,
    private val alertProfileType: AlertProfileType,
    private val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    logger: IBulkDataLogger)
    : AbstractAlertViewModel(resourceProvider, userAlertsRepository, repository, alertProfileType, logger) {

    var _isFalling = MutableLiveData(this.getInitialAlertSettings().getFallingFastAlertSetting().getRisingFallingRate() == TrendArrow.SingleDown)

    var _riseLevelAlertDescription =
        MutableLiveData(resourceProvider.getRiseFallLevelDescription(this.getInitialAlertSettings().getFallingFastAlertSetting().getRisingFallingRate()))

    private val alertLevelText = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap {
        MutableLiveData(
            resourceProvider.getRisingFallingLevelText(
                false,
                getAlertLevel(it)
            )
        )
    }


    override fun getAlertEnabledState(alertSettings: AlertSettingsPersistence): Boolean =
        alertSettings.getFallingFastAlertSetting().isEnabled()

    override fun getAlertLevel(alertSettings: AlertSettingsPersistence): Mgdl =
        alertSettings.getFallingFastAlertSetting().getThreshold()!!

    override fun getAlertLabel(): String = resourceProvider.getAlertLabel(AlertLevel.FallingFast)

    override fun getAlertDescription(): String = resourceProvider.getRisingFallingAlertDescription(false)

    override fun getTwoArrowDescription(): String = resourceProvider.getTwoArrowDescription(false)
    override fun getOneArrowDescription(): String = resourceProvider.getOneArrowDescription(false)

    override fun onClickAlertLevel() {
        navigateTo(directions = AlertSettingsDirections.actionGlobalFallingFastLevelPickerDialog(alertProfileType))
    }

    override fun onNotificationOptionChange(fallingOrRisingArrowRate: TrendArrow) {
        launchCoroutine(
            FallingFastAlertEnableLambda(
                this,
                fallingOrRisingArrowRate,
                null
            )
        )
    }

    override fun isRisingOrFalling(): LiveData<Boolean> = _isFalling

    override fun isRising(): Boolean = false

    override fun getRiseOrFallRate(): String = resourceProvider.getRiseOrFallRate(false)

    override fun getAlertType(): AlertTypes = AlertTypes.FallingFast

    override fun getRiseAlertDescription(): LiveData<String> = _riseLevelAlertDescription

    override suspend fun saveSettings(isEnabled: Boolean) {
        val alertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        alertSettings.getFallingFastAlertSetting().apply {
            setEnabled(isEnabled)
            setLastModifiedTime(getBulkDataLogger().currentTime())
        }
        userAlertsRepository.setUserAlertSettings(alertSettings)
    }

    override fun getRisingFallingAlertLevelDescription(): String = resourceProvider.getRisingFallingLevelDescription(false)

    override fun getAlertLevelText(): LiveData<String> = alertLevelText

    override fun onClickSoundVibrateView(view: View) {
        logNavId(view)
        navigateTo(directions = AlertSettingsDirections.actionGlobalAlertSoundPickerDialog(alertProfileType, AlertTypes.FallingFast))
    }

    fun getResourceProvider(): ResourceProvider = resourceProvider

    fun getBulkDataRecordWrapper(): IBulkDataRecordWrapper = bulkDataRecordWrapper

    companion object {
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_FALLING_FAST_MEDIUM
    }
}
