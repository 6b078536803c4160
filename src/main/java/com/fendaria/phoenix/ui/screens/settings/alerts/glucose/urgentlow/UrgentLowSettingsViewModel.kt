/*
 * Exposes display text for the urgent-low alert settings screen of one alert profile. Three
 * LiveData streams each read that profile's stored alert settings from the repository and map
 * every emission to text: the threshold, the sound/vibrate label and the snooze minutes. A fourth
 * maps quiet-mode settings, and it is joined with the sound label into one combined value. The
 * reminder description is built once at construction from Resources fetched off the context. A
 * click handler logs the tap and then navigates to the sound picker.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertDefaults
import app.ui.AlertSettingsDirections14
import app.ui.BaseViewModel
import app.ui.CharCodec
import app.ui.ClassNameKey
import app.ui.CodePointReader
import app.ui.CombinedLiveData
import app.ui.IdResources
import app.ui.InjectedViewModel
import app.ui.MethodNameKey
import app.ui.QuietModesFormatter
import app.ui.StringDecoder
import app.ui.StringResources
import java.lang.reflect.InvocationTargetException

@InjectedViewModel
class UrgentLowSettingsViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertProfileType: AlertProfileType,
    bulkDataLogger: IBulkDataLogger) : BaseViewModel(bulkDataLogger) {
    val urgentLowLevelText: LiveData<String>
    /**
     * Computed once in init, so it does not follow later changes to the unit setting.
     */
    val urgentLowLevelDescription: String
    private val quietModesText: LiveData<String>
    private val alertSoundVibrateText: LiveData<String>

    var alertMediatorText: CombinedLiveData
    val urgentLowSnoozeValue : LiveData<String>

    init {
        // Each emission's urgent-low threshold is turned into glucose text; a stored null
        // threshold throws NullPointerException at the !!.
        this.urgentLowLevelText =
            userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
                .switchMap { persistence ->
                    MutableLiveData(resourceProvider.getEgvText(persistence.urgentLowAlertSetting.threshold!!))
                }

        val context = resourceProvider.context
        // The Resources instance is obtained through a reflective, no-argument call on the context
        val ownerClass = Class.forName(StringDecoder.decode("", (ClassNameKey.seed() xor 0x7ab9).toShort()))
        // The key is the seed XORed with a constant and narrowed to Short; it is tripled in the
        // shift below.
        val methodKey = (MethodNameKey.seed() xor 0xca4).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        // Each code point is decoded, lowered by three times the key plus its own index, and
        // re-encoded, so index 2 is shifted by 3*key+2.
        while (methodNameReader.hasNext()) {
            val code = methodNameReader.next()
            val codec = CharCodec.forCode(code)
            methodNameCodes[methodNameLength] =
                codec.encode(codec.decode(code) - (methodKey + methodKey + methodKey + methodNameLength))
            methodNameLength++
        }
        // getMethod finds only public methods, and with no parameter types given it matches only
        // the no-argument overload.
        val method = ownerClass.getMethod(String(methodNameCodes, 0, methodNameLength))
        val invoked = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; a wrapper with no cause would throw NullPointerException here.
            throw e.cause!!
        }
        val resources = invoked as Resources

        // The reminder level is written in the user's unit: the mmol branch passes the default
        // through EgvUtil's conversion and localization, while the mg/dL branch prints the raw
        // integer value.
        val levelString = if (EgvUtil.usesMmol()) {
            EgvUtil.getLocalizedEgv(
                EgvUtil.convertMmolToMgdl(AlertDefaults.getReminderThreshold())
            )
        } else {
            AlertDefaults.getReminderThresholdMgdl().valueInMgdl.toString()
        }

        val levelUnit = EgvUtil.getLocalizedEgvUnits(resourceProvider.context)
        // The level and the localized unit text fill the two arguments of the reminder description
        // string.
        this.urgentLowLevelDescription = resources.getString(StringResources.settings_alerts_urgent_low__reminder_low_desc, levelString, levelUnit)
        this.quietModesText = quietModesRepository.getQuietModesSettingsFlowData().asLiveData()
            .switchMap { settings ->
                MutableLiveData(QuietModesFormatter.getQuietModesText(settings, resourceProvider))
            }
        this.alertSoundVibrateText =
            userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
                .switchMap { persistence ->
                    MutableLiveData(resourceProvider.getAlertSoundVibrateText(persistence.urgentLowAlertSetting.soundSetting))
                }
        // Observers receive text when either the quiet-mode text or the sound text changes; how
        // the two are merged is up to CombinedLiveData.
        this.alertMediatorText = CombinedLiveData(quietModesText, alertSoundVibrateText)

        // Snooze minutes come from the same per-profile settings flow and are formatted into text
        // by the resource provider.
        this.urgentLowSnoozeValue =
            userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
                .switchMap { persistence ->
                    MutableLiveData(resourceProvider.getUrgentLowSnoozeMinutes(persistence.urgentLowAlertSetting.snoozeMinutes))
                }
    }

    fun onClickSoundVibrateView(view: View) {
        // Logs the tapped view, then opens the alert sound screen for the urgent-low alert of this
        // profile.
        logNavId(view)
        navigateTo(directions = AlertSettingsDirections14(alertProfileType, AlertTypes.UrgentLow, true, IdResources.actionToAlertSound))
    }

    companion object {
        val DEFAULT_SOUND : AlertSound = AlertSound.G7_URGENT_LOW_MEDIUM
    }
}
