/*
 * Backs the urgent-low-soon alert settings screen for one alert profile type. At construction it
 * loads the stored alert settings and builds a localized description of the urgent-low-soon
 * glucose level. Its snooze and sound/vibrate texts come from repository flows, so they refresh
 * whenever the stored settings change. Switch presses go through switchClicked into the
 * alertEnabled setter, which launches a coroutine that rereads, edits and saves the settings
 * before updating the cached flag.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BulkDataLoggingViewModel
import app.ui.CombinedLiveData
import app.ui.DecoderSalt
import app.ui.DecoderSeed
import app.ui.DefaultAlertSettingsFactory
import app.ui.DefaultValues
import app.ui.GlucoseLevel
import app.ui.InjectedViewModel
import app.ui.PairKeyDecoder
import app.ui.QuietModesTextFormatter
import app.ui.R
import app.ui.SingleKeyDecoder
import app.ui.SoundSettingsDirection
import java.lang.reflect.InvocationTargetException
import java.text.NumberFormat
import kotlinx.coroutines.runBlocking

@InjectedViewModel
class UrgentLowSoonSettingsViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertProfileType: AlertProfileType,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    logger: IBulkDataLogger
) : BulkDataLoggingViewModel(logger) {

    /**
     * Starts from factory defaults so the property holds a value before the init block below
     * replaces it with the stored settings.
     */
    var initialAlertSettings: AlertSettingsPersistence = DefaultAlertSettingsFactory().settingsPersistence

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * above _alertEnabled. If it moved below, the switch would start from the factory defaults
     * rather than the stored state.
     */
    init {
        runBlocking {
            initialAlertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        }
    }

    var _alertEnabled: Boolean = getAlertEnabledState(initialAlertSettings)

    private val quietModesText: LiveData<String> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().map { settings ->
            QuietModesTextFormatter.getQuietModesText(settings, resourceProvider)
        }

    /**
     * switchMap wraps each emitted persistence in a new LiveData, so the text follows every change
     * to the urgent-low-soon sound setting.
     */
    private val alertSoundVibrateText: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap { persistence ->
            MutableLiveData(resourceProvider.getAlertSoundVibrateText(persistence.urgentLowSoonAlertSetting.soundSetting))
        }

    var alertMediatorText: CombinedLiveData = CombinedLiveData(quietModesText, alertSoundVibrateText)

    /**
     * The displayed snooze is the shorter of the urgent-low-soon and low snooze times, recomputed
     * on each settings emission.
     */
    val urgentLowSoonSnoozeValue: LiveData<String> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap { persistence ->
            MutableLiveData(resourceProvider.getUrgentLowSnoozeMinutes(getSnoozeMinutes(persistence)))
        }

    val urgentLowSoonLevelDescription: String

    init {
        val context: Context = resourceProvider.context
        // The method is looked up reflectively; its result is used as the context's Resources.
        val contextClass = Class.forName(SingleKeyDecoder.decode("", (DecoderSeed.value() xor 0x3469).toShort()))
        val firstSalt = DecoderSalt.value()
        val secondSalt = DecoderSalt.value()
        val method = contextClass.getMethod(
            PairKeyDecoder.decode("", (firstSalt xor 0x3d19).toShort(), (secondSalt xor 0x3d3e).toShort())
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, so callers see that
            // exception rather than the reflective wrapper.
            throw e.cause!!
        }
        val resources = result as Resources
        // For mmol/L the value goes through the locale's NumberFormat, so the decimal separator
        // follows the user's locale. For mg/dL the integer is printed as is.
        val level = if (EgvUtil.usesMmol()) {
            NumberFormat.getInstance().format(GlucoseLevel.urgentLowSoonMmol().value)
        } else {
            GlucoseLevel.urgentLowSoonMgdl().valueInMgdl.toString()
        }
        urgentLowSoonLevelDescription = resources.getString(
            R.string.urgent_low_soon_level_description,
            level,
            EgvUtil.getLocalizedEgvUnits(resourceProvider.context)
        )
    }

    @get:Bindable
    var alertEnabled: Boolean
        get() = _alertEnabled
        set(value) {
            // Only a real change starts a save. The cached flag updates after saveSettings
            // returns, so the getter reports the old state until the write finishes.
            if (value != _alertEnabled) {
                launchCoroutine {
                    saveSettings(value)
                    _alertEnabled = value
                }
            }
        }

    private fun getAlertEnabledState(persistence: AlertSettingsPersistence): Boolean =
        persistence.urgentLowSoonAlertSetting.isEnabled

    /** Returns the shorter of the urgent low soon and low alert snooze times. */
    @VisibleForTesting
    internal fun getSnoozeMinutes(persistence: AlertSettingsPersistence): Int {
        val urgentLowSoonSnooze = persistence.urgentLowSoonAlertSetting.snoozeMinutes
        val lowSnooze = persistence.lowAlertSetting.snoozeMinutes
        // On a tie the urgent-low-soon value is returned. For example, urgent-low-soon 30 and low
        // 15 gives 15.
        return if (lowSnooze < urgentLowSoonSnooze) lowSnooze else urgentLowSoonSnooze
    }

    fun logAlertSwitch(view: View, isEnabled: Boolean) {
        logUiControlPress(view, isEnabled.toString())
    }

    fun onClickSoundVibrateView(view: View) {
        logNavId(view)
        // Opens the sound settings screen for this profile with the urgent-low-soon alert type.
        navigateTo(
            directions = SoundSettingsDirection(
                alertProfileType,
                AlertTypes.UrgentLowSoon,
                true,
                DefaultValues.defaultPosition
            )
        )
    }

    suspend fun saveSettings(enable: Boolean) {
        // Reads a fresh copy rather than initialAlertSettings, so changes stored since
        // construction are kept.
        val persistence = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        val urgentLowSoonAlertSetting = persistence.urgentLowSoonAlertSetting
        // The setting is changed in place inside the persistence object, and the modification time
        // comes from the bulk data logger's clock.
        urgentLowSoonAlertSetting.isEnabled = enable
        urgentLowSoonAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        // Writes back the whole persistence, so every other alert setting is saved as it was just
        // read.
        userAlertsRepository.setUserAlertSettings(persistence)
    }

    fun switchClicked(view: View) {
        // Logs the value the switch is about to take, then toggles it through the setter, which
        // decides whether to save.
        logUiControlPress(view, (!alertEnabled).toString())
        alertEnabled = !alertEnabled
    }

    companion object {
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_URGENT_LOW_SOON_MEDIUM
    }
}
