/*
 * Backs the low glucose alert settings detail screen on top of the shared AlertSettingViewModel,
 * which receives every dependency plus a fixed true flag. The class only adds the low alert label
 * and two sound and vibrate tap handlers, and each handler logs the tapped view before navigating
 * with the stored profile type and repeat turned on.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low

import android.view.View

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.ScreenMapperUtil

import app.ui.AlertLevel
import app.ui.AlertSettingViewModel
import app.ui.LowGlucoseAlertSettingsDetailDirections
import app.ui.ViewModelAnnotation

/**
 * Only alertProfileType is kept as a property, because both click handlers pass it into their
 * navigation directions.
 */
@ViewModelAnnotation
class LowGlucoseAlertSettingsDetailViewModel(
        resourceProvider: ResourceProvider,
        userAlertsRepository: UserAlertsRepository,
        quietModesRepository : IQuietModesRecordRepository,
        private val alertProfileType: AlertProfileType,
        override val bulkDataRecordWrapper: IBulkDataRecordWrapper,
        screenMapperUtil: ScreenMapperUtil,
        onBoardAlertsWarningChecker: OnBoardAlertsWarningChecker,
        bulkDataLogger: IBulkDataLogger,
        g7SharedPrefs: G7SharedPrefs
) : AlertSettingViewModel(resourceProvider, onBoardAlertsWarningChecker, userAlertsRepository, quietModesRepository, true, alertProfileType,bulkDataLogger,screenMapperUtil,bulkDataRecordWrapper,g7SharedPrefs) {

    override fun getAlertLabel(): String {
        // The label comes from the resource provider for AlertLevel.Low.
        return resourceProvider.getAlertLabel(AlertLevel.Low)
    }

    companion object {
        /**
         * A companion constant, so it can be read without a view model instance.
         */
        val DEFAULT_SOUND = AlertSound.G7_LOW_MEDIUM
    }

    override fun onClickSoundVibrateView(view: View) {
        logNavId(view)
        // Opens the custom alert editor for AlertTypes.Low with repeatOn set to true.
        navigateTo(directions = LowGlucoseAlertSettingsDetailDirections.actionEditCustomAlertsScreen(alertProfileType, AlertTypes.Low,repeatOn = true))
    }

    override fun onClickSoundVibrateViewD1Plus(view: View) {
        logNavId(view)
        // This variant opens the sound setting screen with LOW_ALERT instead of the custom alert
        // editor.
        navigateTo(directions = LowGlucoseAlertSettingsDetailDirections.actionToSoundSetting(alertProfileType, SoundSettingViewModel.SoundSettingType.LOW_ALERT, repeatOn = true))
    }
}
