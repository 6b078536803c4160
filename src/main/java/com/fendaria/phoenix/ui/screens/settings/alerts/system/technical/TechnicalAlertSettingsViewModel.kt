package com.fendaria.phoenix.ui.screens.settings.alerts.system.technical

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.AlertSoundLiveDataFactory
import app.ui.AlertSoundTextMapper2
import app.ui.BaseViewModel
import app.ui.InjectableViewModel
import app.ui.QuietModesTextFormatter
import app.ui.SoundSettingStub
import app.ui.TechnicalAlertLoader
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The technical alerts' settings screen of one alert profile: the alert's sound (the sound/vibrate setting, or the
 * sound's name on a D1+ screen) and the running quiet mode; its row opens the sound setting (see its binding).
 */
@InjectableViewModel
class TechnicalAlertSettingsViewModel(
    val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertProfileType: AlertProfileType,
    logger: IBulkDataLogger,
) : BaseViewModel(logger) {

    val _useD1PlusAlert = MutableLiveData(false)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    lateinit var initialAlertSettings: AlertSettingsPersistence

    private val quietModesText: LiveData<String> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().map { settings ->
            QuietModesTextFormatter.getQuietModesText(settings, resourceProvider)
        }

    private val alertSoundVibrateText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .switchMap(AlertSoundTextMapper2(this))

    /** The running quiet mode, else the alert's sound/vibrate setting. */
    var alertMediatorText = SoundSettingStub(quietModesText, alertSoundVibrateText)

    /** The name of the alert's sound, for the D1+ screen. */
    @Suppress("UNCHECKED_CAST")
    val selectedAlertSoundName: LiveData<MutableLiveData<String>> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
            .map { AlertSoundLiveDataFactory(this).invoke(it) as MutableLiveData<String> }

    init {
        launchCoroutineWithLooper(TechnicalAlertLoader(this))
    }

    companion object {
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_TECHNICAL_ALERT_MEDIUM
        val D1_PLUS_DEFAULT_SOUND: AlertSound = AlertSound.BEEP
    }
}
