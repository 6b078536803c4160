package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import app.ui.CharCodec
import app.ui.CipherNonce
import app.ui.CipherOffset
import app.ui.CipherSalt
import app.ui.CipherSeed
import app.ui.CipherShift
import app.ui.CipherTable
import app.ui.GlucoseAlertType
import app.ui.GlucoseReading
import app.ui.KeyedDecoder
import app.ui.KeyedTextDecoder
import app.ui.PairedDecoder
import app.ui.PairedTextDecoder
import app.ui.ProviderScope
import app.ui.ScreenName
import app.ui.StringCursor
import app.ui.TextLabel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

@Mockable
@ProviderScope
class InAppAlertResourceProvider @Inject constructor(
    private val context: Context,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val onBoardStateChecker: OnBoardStateChecker,
    private val sensorTypeChecker: SensorTypeChecker,
) {

    companion object {
        /**
         * Cutoff time used to determine if the Urgent Low Soon banner should still be presented.
         */
        // 30 minutes cutoff time.
        private val URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME = (1000 * 60 * 30).toLong()
        val URGENT_LOW_SOON_HOLDING_PERIOD = (1000 * 10 * 60).toLong() //10 minutes

        val actionGoToInAppAlert = R.id.actionGoToInAppAlert

        val actionGoToTransmitterAlreadyPairedInAppAlert = R.id.actionGoToTransmitterAlreadyPairedInAppAlert

        val actionGoToInAppAlertSensorExpiration = R.id.actionGoToInAppAlertSensorExpiration

        val actionGoToDiskCriticalAlert = R.id.actionGoToDiskCriticalAlert

        val actionGoToBtoInsulinReminderAlert = R.id.actionGoToBtoInsulinReminderAlert

        val actionGoToGlucoseInAppAlert = R.id.actionGoToGlucoseInAppAlert

        val actionGoToRecoverableAlert = R.id.actionGoToRecoverableAlert

        val actionGoToUnrecoverableAlert = R.id.actionGoToUnrecoverableAlert

        val actionFromInAppAlertSensorExpirationToStartNewSensorFlow =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlow

        val actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose

        val actionGoToSensorPaired = R.id.actionGoToSensorPaired

        val actionFromGlucoseScreenToPairingUnsuccessfulHelp = R.id.actionFromGlucoseScreenToPairingUnsuccessfulHelp

        val actionFromGlucoseScreenToTransmitterPairingHelp = R.id.actionFromGlucoseScreenToTransmitterPairingHelp

        val actionFromGlucoseTabToDexBasalReminderAlert = R.id.action_from_glucose_tab_to_dexbasal_reminder_alert

        val actionGoToPairingComplete = R.id.actionGoToPairingComplete

        val actionFromGlucoseTabToSensorCORValidationFragment =
            R.id.action_from_glucose_tab_to_sensor_cor_validation_fragment
    }

    fun getSensorExpirationTitle(sensorSessionAlertType: ExpirationAlert): String {
        val headerTitleResourceId: Int =
            when(sensorSessionAlertType){
                ExpirationAlert.CalibrationWindowOpen -> R.string.alert_sensor_recalibration_header_title
                ExpirationAlert.TwentyFourHoursLeftExpiration -> R.string.in_app_alert_sensor_warmup_expiring_24_hours_header_title
                ExpirationAlert.OneDayLeftExpiration -> R.string.in_app_alert_sensor_expiring_one_day_left_header_title
                else -> R.string.in_app_alert_sensor_expiration_header_title
            }

       return context.getString(headerTitleResourceId)
    }

    fun getSensorExpirationScreenName(sensorSessionAlertType: ExpirationAlert): ScreenName{
        val screenName = when(sensorSessionAlertType){
            ExpirationAlert.CalibrationWindowOpen -> ScreenName.RECALIBRATION_IN_APP_ALERT
            ExpirationAlert.TwentyFourHoursLeftExpiration -> ScreenName.SENSOR_EXPIRATION_24_HOUR_LEFT
            ExpirationAlert.OneDayLeftExpiration -> ScreenName.SENSOR_EXPIRATION_1_DAY_LEFT
            else -> ScreenName.SENSOR_EX_ENDED
        }
        return screenName
    }

    fun getSensorExpirationDescription(sensorSessionAlertType: ExpirationAlert): String {
        val inAppAlertDescriptionResourceId: Int =
            when(sensorSessionAlertType) {
                ExpirationAlert.CalibrationWindowOpen -> R.string.alert_sensor_recalibrate_desc
                ExpirationAlert.TwentyFourHoursLeftExpiration -> R.string.in_app_alert_sensor_warmup_expiring_24_hours_desc
                ExpirationAlert.OneDayLeftExpiration -> R.string.in_app_alert_sensor_expiring_one_day_left_desc
                else -> R.string.in_app_alert_sensor_expiration_desc
            }

        val inAppAlertDescription = context.getString(
            inAppAlertDescriptionResourceId, EgvUtil.getLocalizedEgvUnits(context)
        )
        return inAppAlertDescription
    }

    fun getSensorImage(sensorSessionAlertType: ExpirationAlert): Int{
       return when(sensorSessionAlertType){
            ExpirationAlert.CalibrationWindowOpen -> R.drawable.warning_circle_icon
            ExpirationAlert.TwentyFourHoursLeftExpiration -> R.drawable.warning_triangle
            ExpirationAlert.OneDayLeftExpiration -> R.drawable.warning_triangle
            else -> R.drawable.expiration_icon
        }
    }

    fun getUrgentLowSoonBannerText(): Int {
        var bannerTextResourceId = -1

        if(!isInUrgentLowSoonBannerUpdateCutOffTime()) return bannerTextResourceId

        bannerTextResourceId =
            if (sensorTypeChecker.isG7SensorType()) {
                R.string.urgent_low_soon_banner
            } else if(sensorTypeChecker.isG6SensorType()){
                R.string.urgent_low_soon_banner
            } else {
                //Default to G6
                R.string.urgent_low_soon_banner
        }

        return bannerTextResourceId
    }

    private fun isInUrgentLowSoonBannerUpdateCutOffTime(): Boolean {
        val urgentLowSoonStartTime = userKeyValueRepository.urgentLowSoonAlertResetTimespan

        // Any value other than the default (0) is the time the alert was first shown
        // on the glucose screen; the banner stays until the cutoff time has passed since then.

        if(urgentLowSoonStartTime != 0L) {
            val nowTime = System.currentTimeMillis()
            val loopTime: Long = nowTime - urgentLowSoonStartTime
            return loopTime < URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME

        }
        return true //Default to true if Urgent Low has (not yet) occurred.
    }

    fun resetUrgentLowSoonStartTime() {
        userKeyValueRepository.attemptToSetUrgentLowSoonStartTime(-1)
    }

    fun getGracePeriodAlertDetails(warmupTimeHours: String): String {
        return context.getString( R.string.alert_grace_period_body,warmupTimeHours)
    }

    fun getSensorAlreadyPairedDescription(): String {
        return context.getString( R.string.in_app_transmitter_already_paired_desc)
    }

    fun getSensorAlreadyPairedUnsuccessfulPairingDescription(): String {
        return context.getString(R.string.in_transmitter_already_paired_unsuccessful_pairing_desc)
    }

    // The string resources below are resolved reflectively through encoded class and method names.
    private fun getRisingFastAlertSubText(
        alertSettings: AlertSettingsPersistence?,
        latestEgvReading: GlucoseReading?
    ): String {
        if (alertSettings != null && latestEgvReading != null && alertSettings.risingFastAlertSetting.isEnabled) {
            if (latestEgvReading.trendArrow == TrendArrow.DoubleUp) {
                val stringId = R.string.in_app_glucose_105_or_greater_rising_quickly
                val classKeySource = CipherSeed.value()
                val classKey = ((23031.inv() and classKeySource) or (classKeySource.inv() and 0x59f7)).toShort()
                val classChars = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNextChar()) {
                    val encoded = classCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    var sum = classKey.toInt() xor classLength
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    classChars[classLength] = codec.encode(sum)
                    classLength++
                }
                val textClass = Class.forName(String(classChars, 0, classLength))
                val methodKey = (CipherSalt.value() xor 0x35a3).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNextChar()) {
                    val encoded = methodCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    val doubledKey = (methodKey.toInt() and methodKey.toInt()) + (methodKey.toInt() or methodKey.toInt())
                    var sum = (doubledKey and methodKey.toInt()) + (doubledKey or methodKey.toInt()) + methodLength
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    methodChars[methodLength] = codec.encode(sum)
                    methodLength = (methodLength and 1) + (methodLength or 1)
                }
                val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                val text = try {
                    getter.isAccessible = true
                    getter.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return text as String
            }
            val stringId = R.string.in_app_glucose_105_or_greater
            val textClass = Class.forName(KeyedDecoder.decode("", (CipherNonce.value() xor 0x121c).toShort()))
            val methodKeySource = CipherNonce.value()
            val methodKey = ((1742.inv() and methodKeySource) or (methodKeySource.inv() and 0x6ce)).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodLength = 0
            while (methodCursor.hasNextChar()) {
                val encoded = methodCursor.nextChar()
                val codec = CharCodec.forChar(encoded)
                methodChars[methodLength] = codec.encode(
                    codec.decode(encoded) -
                        ((methodLength.inv() and methodKey.toInt()) or (methodKey.toInt().inv() and methodLength))
                )
                var carry = 1
                while (carry != 0) {
                    val partial = methodLength xor carry
                    carry = (methodLength and carry) shl 1
                    methodLength = partial
                }
            }
            val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
            val text = try {
                getter.isAccessible = true
                getter.invoke(context, stringId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return text as String
        }
        return ""
    }

    private fun getRisingFastAlertTitle(
        alertSettings: AlertSettingsPersistence?,
        latestEgvReading: GlucoseReading?
    ): String {
        if (alertSettings != null && latestEgvReading != null && alertSettings.risingFastAlertSetting.isEnabled) {
            if (latestEgvReading.trendArrow == TrendArrow.DoubleUp) {
                val stringId = R.string.in_app_glucose_105_or_greater_rising_quickly_header
                val classKeyA = CipherShift.value()
                val classKeyB = CipherShift.value()
                val textClass = Class.forName(
                    PairedDecoder.decode(
                        "",
                        ((classKeyA or 0x6086) and (classKeyA.inv() or 24710.inv())).toShort(),
                        ((classKeyB or 0x6ec4) and (classKeyB.inv() or 28356.inv())).toShort()
                    )
                )
                val methodKey = (CipherOffset.value() xor 0x1758).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNextChar()) {
                    val encoded = methodCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    val tableValue = CipherTable.keys[methodLength % CipherTable.keys.size]
                    var sum = methodKey.toInt()
                    var carry = methodKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var offset = methodLength
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    var mixed = (sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum)
                    while (addend != 0) {
                        val partial = mixed xor addend
                        addend = (mixed and addend) shl 1
                        mixed = partial
                    }
                    methodChars[methodLength] = codec.encode(mixed)
                    methodLength = (methodLength and 1) + (methodLength or 1)
                }
                val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                val text = try {
                    getter.isAccessible = true
                    getter.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return String.format(
                    text as String,
                    EgvUtil.getLocalizedEgv(Mgdl(3, null)),
                    EgvUtil.getLocalizedEgvUnits(context)
                )
            }
            val stringId = R.string.in_app_glucose_105_or_greater_header
            val classKey = CipherSalt.value()
            val textClass = Class.forName(
                KeyedTextDecoder.decode("", ((classKey or 0x2120) and (classKey.inv() or 8480.inv())).toShort())
            )
            val methodKeyA = CipherSalt.value()
            val methodKeyB = CipherSalt.value()
            val getter = textClass.getMethod(
                PairedTextDecoder.decode(
                    "",
                    ((methodKeyA or 0x66c4) and (methodKeyA.inv() or 26308.inv())).toShort(),
                    ((methodKeyB or 0x23c5) and (methodKeyB.inv() or 9157.inv())).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            val text = try {
                getter.isAccessible = true
                getter.invoke(context, stringId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return String.format(
                text as String,
                EgvUtil.getLocalizedEgv(Mgdl(2, null)),
                EgvUtil.getLocalizedEgv(Mgdl(3, null)),
                EgvUtil.getLocalizedEgvUnits(context)
            )
        }
        return ""
    }

    fun getGlucoseAlertSubText(
        glucoseAlertType: GlucoseAlertType,
        alertSettings: AlertSettingsPersistence,
        latestEgvReading: GlucoseReading?
    ): String {
            when(glucoseAlertType){
                GlucoseAlertType.RISING_FAST_ALERT -> {
                    return getRisingFastAlertSubText(alertSettings, latestEgvReading)
                }
                GlucoseAlertType.FALLING_FAST_ALERT -> {
                    if(alertSettings.fallingFastAlertSetting.isEnabled){
                        return if (latestEgvReading?.trendArrow == TrendArrow.DoubleDown) {
                            context.getString(
                                R.string.in_app_glucose_105_or_greater_falling_quickly,
                                EgvUtil.getLocalizedEgv(Mgdl()),
                                context.getString(R.string.time_measurement_unit)
                            )
                        } else {
                            context.getString(
                                R.string.alert_fall_below_text,
                                EgvUtil.getLocalizedEgv(Mgdl()),
                                context.getString(R.string.time_measurement_unit)
                            )
                        }
                    }
                }
                GlucoseAlertType.LOW_ALERT -> {
                    if(alertSettings.lowAlertSetting.isEnabled){
                        return context.getString(
                            R.string.in_app_glucose_55_or_less,
                            EgvUtil.getLocalizedEgv(Mgdl()),
                            EgvUtil.getLocalizedEgvUnits(context)
                        )
                    }
                }
                GlucoseAlertType.HIGH_ALERT -> {
                    if (alertSettings.highAlertSetting.isEnabled) {
                        //0 index of alertSettings.highAlertThreshold contains the low glucose boundary
                        return context.getString(R.string.alert_rise_above_text,
                            EgvUtil.convertGlucoseUnitGivenUserPrefWithUnitAttached(alertSettings.highAlertSetting.threshold[0]),
                            context.getString(R.string.time_measurement_unit))
                    }
                }
            }
        return ""
    }

    fun getGlucoseAlertText(glucoseAlertType: GlucoseAlertType): String {
        return when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> context.getString(R.string.in_app_alerts_high_glucose_alert_text)
            GlucoseAlertType.LOW_ALERT -> context.getString(R.string.alert_low_glucose_body)
        }
    }

    fun getGlucoseAlertTextBackgroundColor(glucoseAlertType: GlucoseAlertType): Int =
        if (glucoseAlertType == GlucoseAlertType.LOW_ALERT) R.color.low_glucose_alert_background else R.color.surface_color

    fun getGlucoseAlertTextColor(glucoseAlertType: GlucoseAlertType): Int =
        if (glucoseAlertType == GlucoseAlertType.LOW_ALERT) R.color.high_contrast_white_text else R.color.on_surface_color

    fun getGlucoseAlertTextIcon(glucoseAlertType: GlucoseAlertType): Int =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.drawable.warning_circle_no_fill_special_theme_neutral_icon
            GlucoseAlertType.LOW_ALERT -> R.drawable.icon_cygnus_alert
        }

    fun getGlucoseAlertTitle(
        glucoseAlertType: GlucoseAlertType,
        alertSettings: AlertSettingsPersistence,
        latestEgvReading: GlucoseReading?
    ): String =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT -> {
                getRisingFastAlertTitle(alertSettings, latestEgvReading)
            }
            GlucoseAlertType.FALLING_FAST_ALERT -> {
                if (alertSettings.fallingFastAlertSetting.isEnabled) {
                    if (latestEgvReading?.trendArrow == TrendArrow.DoubleDown) {
                        context.getString(
                            R.string.in_app_glucose_55_or_less_falling_quickly_header,
                            EgvUtil.getLocalizedEgv(Mgdl(56)), EgvUtil.getLocalizedEgvUnits(context)
                        )
                    } else {
                        context.getString(
                            R.string.in_app_glucose_55_or_less_header,
                            EgvUtil.getLocalizedEgv(Mgdl(56)),
                            EgvUtil.getLocalizedEgv(Mgdl(55)),
                            EgvUtil.getLocalizedEgvUnits(context)
                        )
                    }
                } else {
                    ""
                }
            }
            GlucoseAlertType.HIGH_ALERT -> {
                val stringId = if (latestEgvReading?.trendArrow == TrendArrow.DoubleUp) {
                    R.string.in_app_rising_quickly_header
                } else {
                    R.string.in_app_high_header
                }
                // 0 index of alertSettings.highAlertThreshold contains the high glucose boundary
                context.getString(
                    stringId,
                    EgvUtil.convertGlucoseUnitGivenUserPref(alertSettings.highAlertSetting.threshold[0]),
                    EgvUtil.getLocalizedEgvUnits(context)
                )
            }
            GlucoseAlertType.LOW_ALERT -> {
                context.getString(R.string.alert_low_glucose_header)
            }
        }

    fun getHeaderTitle(glucoseAlertType: GlucoseAlertType): String =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT -> {
                context.getString(R.string.in_app_glucose_high_header)
            }
            GlucoseAlertType.FALLING_FAST_ALERT -> {
                context.getString(R.string.in_app_glucose_low_header)
            }
            GlucoseAlertType.HIGH_ALERT -> {
                context.getString(R.string.in_app_glucose_high_header)
            }
            GlucoseAlertType.LOW_ALERT -> {
                context.getString(R.string.in_app_glucose_low_header)
            }
        }

    fun getNavigationIdFrom(glucoseAlertType: GlucoseAlertType?): Int =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.id.nav_host_stopped_glucose_care
            GlucoseAlertType.LOW_ALERT -> R.id.nav_host_low_glucose
            else -> -1
        }


    fun getDataRestorationsStrings(): TextLabel {
        if (sensorTypeChecker.isG7SensorType()) {
            return TextLabel(
                context.getString(R.string.alert_switch_to_g7_data_restorations_title),
                context.getString(R.string.alert_switch_to_g7_data_restorations_body)
            )
        } else if (sensorTypeChecker.isG6SensorType()) {
                return TextLabel(
                    context.getString(
                        R.string.alert_switch_to_g6_data_restorations_title
                    ),
                    context.getString(R.string.alert_switch_to_g6_data_restorations_body)
                )

        } else {
            //Default to G6
            return TextLabel(
                context.getString( R.string.alert_switch_to_g6_data_restorations_title),
                context.getString(R.string.alert_switch_to_g6_data_restorations_body)
            )
        }
    }

    fun getInAppAlertTitle(sensorSessionAlertType: GlucoseAlertType): String {
        val phoenixInAppAlertContext: Context = context

        val inAppAlertTitleResourceId =
            when(sensorSessionAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.string.in_app_alerts_high_glucose_alert_title
            else -> R.string.in_app_alerts_low_glucose_alert_title
            }

        return phoenixInAppAlertContext.getString(inAppAlertTitleResourceId)
    }

    fun getInAppAlertDescription(sensorSessionAlertType: GlucoseAlertType): String {
        var inAppAlertDescription = ""

        inAppAlertDescription =
            when(sensorSessionAlertType){
                GlucoseAlertType.RISING_FAST_ALERT,
                GlucoseAlertType.FALLING_FAST_ALERT,
                GlucoseAlertType.HIGH_ALERT -> context.getString( R.string.in_app_alerts_high_glucose_alert_description)
                else -> context.getString(R.string.in_app_alerts_low_glucose_alert_description_body_text)
            }

        return inAppAlertDescription
    }

    fun getSensorSessionTimeLeft(currentDays: Int, currentHours: Int): String {
        return when{
            currentDays == 0 && currentHours == 0 -> getZeroDayAndZeroHoursRemaining()
            currentDays == 1 && currentHours == 0 -> getSingleDayRemaining()
            currentDays == 1 && currentHours != 0 -> getOneDayAndSingleHourRemaining(currentHours)
            currentDays == 0 && currentHours != 0 -> getZeroDayAndHourRemainingPlural(currentHours)
            currentDays != 0 && currentHours == 0 -> getMultipleDaysZeroHours(currentDays)
            currentDays != 0 && currentHours == 1 -> getMultipleDaysAndSingleHour(currentDays)
            else -> // currentDays != 0 && currentHours != 0
                getMultipleDaysAndHoursRemaining(currentDays, currentHours)
        }
    }

    private fun getMultipleDaysAndHoursRemaining(currentDays: Int, currentHours: Int) =
        context.getString(
            R.string.status_sensor_days_and_hours_remaining,
            currentDays.toString(),
            currentHours.toString()
        )

    private fun getMultipleDaysAndSingleHour(currentDays: Int) =
        context.getString(
            R.string.status_sensor_days_and_hour_remaining,
            currentDays.toString()
        )

    private fun getMultipleDaysZeroHours(currentDays: Int) =
        context.getString(
            R.string.status_sensor_days_and_zero_hours_remaining,
            currentDays.toString()
        )

    private fun getZeroDayAndHourRemainingPlural(currentHours: Int) =
        context.getString(
            R.string.status_sensor__zero_days_and_hours_remaining_plural,
            currentHours.toString()
        )

    private fun getOneDayAndSingleHourRemaining(currentHours: Int) =
        context.getString(
            R.string.status_sensor_day_and_hour_remaining,
            currentHours.toString()
        )

    private fun getSingleDayRemaining() =
        context.getString(R.string.status_sensor__one_day_remaining)

    private fun getZeroDayAndZeroHoursRemaining() =
        context.getString(R.string.status_sensor_zero_day_and_hours_remaining)

}
