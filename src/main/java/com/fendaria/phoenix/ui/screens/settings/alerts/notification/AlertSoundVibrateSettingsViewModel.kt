package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import java.util.ArrayList

@InjectableViewModel
class AlertSoundVibrateSettingsViewModel(
    private val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    private val resourceProvider: ResourceProvider,
    val alertType: AlertTypes,
    val alertProfileType: AlertProfileType,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    protected var conflictAvailable = MutableLiveData<Boolean>()
    protected var conflictingAlerts: ArrayList<String> = arrayListOf()

    var isSilenceAllQuietModeApplicable: LiveData<Boolean> = quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap<QuietModesSettings, Boolean> { quietModesSettings ->
        val live_silenceAllQuietModeApplicable = MutableLiveData<Boolean>()
        live_silenceAllQuietModeApplicable
    }
    var isVibrateQuietModeApplicable: LiveData<Boolean> = quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap<QuietModesSettings, Boolean> { quietModesSettings ->
        val live_isVibrateQuietModeApplicable = MutableLiveData<Boolean>()
        live_isVibrateQuietModeApplicable
    }

    val selectedAlertSoundName: LiveData<MutableLiveData<String>> =
        (userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()).map { alertSetting ->
            MutableLiveData<String>()
        }

    val selectedAlertSoundIntensityName: LiveData<MutableLiveData<String>> =
        (userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()).map { alertSetting ->
            MutableLiveData<String>()
        }

    var soundSetting: LiveData<AlertSoundSetting> = (userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()).switchMap { alertSetting ->
        val live_soundSetting = MutableLiveData<AlertSoundSetting>()
        live_soundSetting
    }

    companion object {
        private val TAG = AlertSoundVibrateSettingsViewModel::class.java.canonicalName
    }

    private fun navigateToConfirmation(alertSoundSetting: AlertSoundSetting) {
    }
}
