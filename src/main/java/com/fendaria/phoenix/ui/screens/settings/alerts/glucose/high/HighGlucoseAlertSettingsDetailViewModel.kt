/*
 * Configures the high glucose alert's settings detail screen by extending a shared alert-setting
 * view model. It forwards its dependencies to the base class and keeps the alert profile type for
 * its own navigation. Both click handlers build directions carrying that profile type and a
 * high-alert identifier, then pass them to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high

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

import app.ui.AlertSettingViewModel
import app.ui.AlertLevel
import app.ui.SettingsNavGraphDirections

/**
 * The profile type is kept as a private field so both click handlers send the same profile to the
 * screens they open.
 */
class HighGlucoseAlertSettingsDetailViewModel(
    resourceProvider: ResourceProvider,
    userAlertsRepository: UserAlertsRepository,
    quietModesRepository: IQuietModesRecordRepository,
    private val alertProfileType: AlertProfileType,
    onBoardAlertsWarningChecker: OnBoardAlertsWarningChecker,
    bulkDataLogger: IBulkDataLogger,
    override val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    screenMapperUtil: ScreenMapperUtil,
    g7SharedPrefs: G7SharedPrefs,
) : AlertSettingViewModel(
        resourceProvider,
        onBoardAlertsWarningChecker,
        userAlertsRepository,
        quietModesRepository,
        false,
        alertProfileType,
        bulkDataLogger,
        screenMapperUtil,
        bulkDataRecordWrapper,
        g7SharedPrefs,
    ) {
    /**
     * The label text comes from the resource provider for the High level rather than from a string
     * held here.
     */
    override fun getAlertLabel(): String = resourceProvider.getAlertLabel(AlertLevel.High)

    override fun onClickSoundVibrateView(view: View) {
        // Opens the alert settings route with AlertTypes.High and, unlike the D1Plus handler, does
        // not call logNavId first.
        SettingsNavGraphDirections.alertSettings(
            alertProfileType,
            AlertTypes.High,
        ).run { navigateTo(directions = this) }
    }

    override fun onClickSoundVibrateViewD1Plus(view: View) {
        logNavId(view)
        // The sound route takes a SoundSettingType instead of an AlertTypes value, so HIGH_ALERT
        // marks this alert there.
        SettingsNavGraphDirections.soundSettings(
            alertProfileType,
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT,
        ).run { navigateTo(directions = this) }
    }

    companion object {
        /**
         * Placed in the companion object, so it can be read without a view model instance.
         */
        val DEFAULT_SOUND = AlertSound.G7_HIGH_MEDIUM
    }
}
