package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import app.ui.AlertDefaults
import app.ui.AlertTimePickerViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateFormat
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat
import androidx.navigation.NavDirections
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.Mockable
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertProfileActionDirections
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import app.ui.AlertLevel
import app.ui.ClarityClinicStatus
import app.ui.DefaultUiState
import app.ui.PairingDisplayState
import app.ui.PairingTimedOutDisplayState
import app.ui.StringHolder3
import app.ui.TransmitterSetting
import app.ui.UiStateBase
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The screens' way to the app's resources: strings and their formats, images, intents to other
 * screens and settings, and the ids of the navigation actions (companion).
 */
@Mockable
open class ResourceProvider(val context: Context) : KoinComponent {

    val gcsFeatureFlagRelay: GCSFeatureFlagRelay by inject()
    private val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    fun getString(resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId)
        else String.format(locale(), context.getString(resId), *formatArgs)

    fun getFormattedText(resId: Int): CharSequence = context.getText(resId)

    /** The span between two clock times, each in the device's time format. */
    fun formatClockRange(start: ClockTime, end: ClockTime): String {
        val format = DateFormat.getTimeFormat(context)
        val time = { t: ClockTime ->
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, t.hours.toInt())
                set(Calendar.MINUTE, t.minutes.toInt())
            }.time
        }
        return context.getString(R.string.time_range, format.format(time(start)), format.format(time(end)))
    }

    private fun locale(): Locale = context.resources.configuration.locales[0]

    // region app and intents

    val appPackageName: String
        @JvmName("appPackageNameValue") get() = context.packageName
    fun getAppPackageName(): String = context.packageName

    fun getIntentToShowAppSettings(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val intentToShowNotificationAppSettings: Intent
        @JvmName("intentToShowNotificationAppSettingsValue") get() = getIntentToShowNotificationAppSettings()
    fun getIntentToShowNotificationAppSettings(): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val intentToIgnoreBatteryOptimization: Intent
        @JvmName("intentToIgnoreBatteryOptimizationValue") get() = getIntentToIgnoreBatteryOptimization()
    fun getIntentToIgnoreBatteryOptimization(): Intent =
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.fromParts("package", context.packageName, null))

    /** The legal agreements screen; the caller adds the data and extras it needs. */
    @Suppress("UNUSED_PARAMETER")
    fun getIntentToShowLegalAgreements(isUpdate: Boolean, authToken: String?): Intent =
        screenIntent(WEB_LEGAL_ACTIVITY)

    @Suppress("UNUSED_PARAMETER")
    fun getIntentToShowMainActivity(fromExpressOnboarding: Boolean): Intent = screenIntent(MAIN_ACTIVITY)

    fun getIntentToShowOnboardingActivity(): Intent = screenIntent(ONBOARDING_ACTIVITY)

    @Suppress("UNUSED_PARAMETER")
    fun getIntentToShowOnboardingLanguageConflictActivity(authToken: String?): Intent =
        screenIntent(LANGUAGE_CONFLICT_ONBOARDING_ACTIVITY)

    @Suppress("UNUSED_PARAMETER")
    fun getIntentToShowExpressOnboardingActivity(isExpressOnboardingCompleted: Boolean): Intent =
        screenIntent(EXPRESS_ONBOARDING_ACTIVITY)

    private fun screenIntent(className: String): Intent = Intent().setClassName(context, className)

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    val isWearLocationOptionsValid: Boolean
        @JvmName("isWearLocationOptionsValidValue") get() = isWearLocationOptionsValid()
    fun isWearLocationOptionsValid(): Boolean = appEnvironmentConfig.isWearLocationOptionsValid()

    // endregion

    // region text helpers

    fun getWebviewUrlTitle(url: String): String {
        val resId = context.resources.getIdentifier(url, "string", context.packageName)
        return if (resId == 0) "" else context.getString(resId)
    }

    fun removeUrlUnderline(spannable: Spannable): Spannable {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.getSpans(0, spannable.length, UnderlineSpan::class.java).forEach { spannable.removeSpan(it) }
        return spannable
    }

    fun getSpannedUomDescription(): Spanned =
        HtmlCompat.fromHtml(context.getString(R.string.uom_description), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The flag of a two-letter country code, as its pair of regional indicator symbols. */
    fun getFlagEmoji(countryCode: String): String {
        if (countryCode.length != 2) return ""
        val code = countryCode.uppercase(Locale.ROOT)
        val first = Character.codePointAt(code, 0) - 'A'.code + REGIONAL_INDICATOR_A
        val second = Character.codePointAt(code, 1) - 'A'.code + REGIONAL_INDICATOR_A
        return String(Character.toChars(first)) + String(Character.toChars(second))
    }

    fun getTodayText(): String = context.getString(R.string.today)

    fun getDateLabel(date: Date): String = when {
        isSameDay(date, 0) -> context.getString(R.string.today)
        isSameDay(date, -1) -> context.getString(R.string.yesterday)
        else -> ""
    }

    fun getDateTitle(date: Date): String = when {
        isSameDay(date, 0) -> context.getString(R.string.today)
        isSameDay(date, -1) -> context.getString(R.string.yesterday)
        else -> DateFormat.getMediumDateFormat(context).format(date)
    }

    private fun isSameDay(date: Date, dayOffset: Int): Boolean {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, dayOffset) }
        val other = Calendar.getInstance().apply { time = date }
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    fun getFormattedDateAndTime(date: Date): String =
        context.getString(
            R.string.date_and_time_format,
            DateFormat.getMediumDateFormat(context).format(date),
            DateFormat.getTimeFormat(context).format(date),
        )

    /** A day and a time already formatted (the alert schedule's next start or stop), in the date-and-time format. */
    fun getDateTime(day: String, time: String): String =
        context.getString(R.string.date_and_time_format, day, time)

    // endregion

    // region glucose values

    fun getLocalizedEgvUnits(): String = EgvUtil.getLocalizedEgvUnits(context)

    fun getEgvText(mgdl: Mgdl): String = EgvUtil.toNumber(mgdl).toString()

    fun formatEgvWithUnits(mgdl: Mgdl): String =
        context.getString(R.string.egv_with_units_format, getEgvText(mgdl), getLocalizedEgvUnits())

    fun getCustomTargetRangeText(min: Mgdl, max: Mgdl): String =
        context.getString(R.string.target_range_custom_format, getEgvText(min), getEgvText(max), getLocalizedEgvUnits())

    fun getCustomTargetRangeVeryHighText(veryHigh: Mgdl): String = formatEgvWithUnits(veryHigh)

    val targetRangeText: String
        @JvmName("targetRangeTextValue") get() = getTargetRangeText()
    fun getTargetRangeText(): String =
        getCustomTargetRangeText(Mgdl(TARGET_RANGE_LOW_MGDL.toUInt()), Mgdl(TARGET_RANGE_HIGH_MGDL.toUInt()))

    val targetRangeVeryHighText: String
        @JvmName("targetRangeVeryHighTextValue") get() = getTargetRangeVeryHighText()
    fun getTargetRangeVeryHighText(): String = formatEgvWithUnits(Mgdl(VERY_HIGH_MGDL.toUInt()))

    val targetRangeVeryLowText: String
        @JvmName("targetRangeVeryLowTextValue") get() = getTargetRangeVeryLowText()
    fun getTargetRangeVeryLowText(): String = formatEgvWithUnits(Mgdl(VERY_LOW_MGDL.toUInt()))

    /** The trend graph's height in mg/dL: the low one (300) or the high one (400). */
    fun getGraphHeight(isLowGraphHeight: Boolean): Double =
        if (isLowGraphHeight) LOW_GRAPH_HEIGHT_MGDL.toDouble() else HIGH_GRAPH_HEIGHT_MGDL.toDouble()

    val graphHeightLowText: String
        @JvmName("graphHeightLowTextValue") get() = getGraphHeightLowText()
    fun getGraphHeightLowText(): String = formatEgvWithUnits(Mgdl(LOW_GRAPH_HEIGHT_MGDL.toUInt()))

    val graphHeightHighText: String
        @JvmName("graphHeightHighTextValue") get() = getGraphHeightHighText()
    fun getGraphHeightHighText(): String = formatEgvWithUnits(Mgdl(HIGH_GRAPH_HEIGHT_MGDL.toUInt()))

    fun getRisingFallingLevelText(isRising: Boolean, level: Mgdl): String =
        context.getString(
            if (isRising) R.string.rising_level_format else R.string.falling_level_format,
            getEgvText(level),
            getLocalizedEgvUnits(),
        )

    fun getBloodGlucoseWhenSaved(mgdl: Int?): String =
        mgdl?.let { formatEgvWithUnits(Mgdl(it.toUInt())) } ?: context.getString(R.string.sensor_no_data)

    fun getCurrentAlertSettingsString(level: AlertLevel, threshold: Mgdl): String =
        context.getString(R.string.alert_current_setting_format, getAlertLabel(level), formatEgvWithUnits(threshold))

    @Suppress("UNUSED_PARAMETER")
    fun getThresholdPickerItemText(value: Int, thresholdType: AlertLevel?): String =
        formatEgvWithUnits(Mgdl(value.toUInt()))

    val sensorNoDataString: String
        @JvmName("sensorNoDataStringValue") get() = getSensorNoDataString()
    fun getSensorNoDataString(): String = context.getString(R.string.sensor_no_data)

    fun getTrendGraphStringCollection(): TrendGraphStringCollection = TrendGraphStringCollection(
        dash = context.getString(R.string.trend_graph_dash),
        forcePortrait = context.getString(R.string.trend_graph_force_portrait),
        high = context.getString(R.string.high),
        hours = context.getString(R.string.trend_graph_hours),
        hour = context.getString(R.string.trend_graph_hour),
        low = context.getString(R.string.low),
        mgdl = context.getString(R.string.unit_mgdl_str),
        mmol = context.getString(R.string.unit_mmol_str),
        now = context.getString(R.string.trend_graph_now),
        options = context.getString(R.string.trend_graph_options),
        today = context.getString(R.string.today),
        yesterday = context.getString(R.string.yesterday),
        mealTime = context.getString(R.string.trend_graph_meal_time),
        hourLater = context.getString(R.string.trend_graph_hour_later),
        hoursLater = context.getString(R.string.trend_graph_hours_later),
    )

    val trendGraphStringCollection: TrendGraphStringCollection
        @JvmName("trendGraphStringCollectionValue") get() = getTrendGraphStringCollection()

    // endregion

    // region alerts

    fun getAlertTime(minutes: Int): String =
        getAlertTime((minutes / MINUTES_PER_HOUR), minutes % MINUTES_PER_HOUR)

    fun getAlertTime(hours: Int, minutes: Int): String = when {
        hours == 0 -> context.getString(R.string.alert_time_minutes, minutes)
        minutes == 0 -> context.getString(R.string.alert_time_hours, hours)
        else -> context.getString(R.string.alert_time_hours_minutes, hours, minutes)
    }

    fun getAlertTimeInt(minutes: Int): Int = minutes

    fun getUrgentLowSnoozeMinutes(minutes: Int): String = getAlertTime(minutes)

    fun getAlertSoundVibrateText(setting: AlertSoundSetting): String = getSoundVibrateOptionTitle(setting)

    fun getSoundVibrateOptionTitle(setting: AlertSoundSetting): String = when (setting) {
        AlertSoundSetting.NOT_USED -> ""
        else -> context.getString(R.string.sound_setting_title)
    }

    fun getVibrateOnlyCustomText(): String = context.getString(R.string.vibrate_only)

    fun getVibrateAndNotifyCustomText(): String = context.getString(R.string.sound_label)

    fun getAlertSoundName(soundResId: Int): String = context.getString(soundResId)

    // The delay picker's lowest setting: no delay for the first high alert, one picker step otherwise.
    fun getMinimumDelay(type: DelaySettingType): Int =
        if (type == DelaySettingType.HIGH_ALERT) AlertDefaults.MIN_DELAY else AlertTimePickerViewModel.VALID_MINUTES_STEP

    fun getD1PlusAlertSoundName(sound: AlertSound, default: AlertSound): String =
        context.getString(soundNameResource(if (sound == AlertSound.VIBRATE_ONLY) default else sound))

    fun getSelectedAlertIntensityName(sound: AlertSound): String = context.getString(soundNameResource(sound))

    private fun soundNameResource(sound: AlertSound): Int = when (sound) {
        AlertSound.LOW, AlertSound.LOW_ALERT -> R.string.sound_low
        AlertSound.HIGH, AlertSound.HIGH_ALERT -> R.string.sound_high
        AlertSound.URGENT_LOW -> R.string.sound_urgent_low
        AlertSound.URGENT_LOW_ALARM -> R.string.sound_urgent_low_alarm
        AlertSound.URGENT_LOW_SOON -> R.string.sound_urgent_low_soon
        AlertSound.SIGNAL_LOSS_ALERT -> R.string.sound_signal_loss_alert
        AlertSound.VIBRATE_ONLY -> R.string.sound_vibrate_only
        else -> R.string.sound_g7_generic
    }

    /** The low or high alert's threshold (level) picker of the profile. */
    fun getAlertThresholdPickerNavAction(isLowAlert: Boolean, alertProfileType: AlertProfileType): NavDirections =
        AlertProfileActionDirections(
            if (isLowAlert) actionFromLowAlertSettingsToThresholdPicker else actionFromHighAlertSettingsToThresholdPicker,
            alertProfileType,
        )

    fun getAlertLabel(level: AlertLevel): String = context.getString(alertNameResource(level))

    fun getAlertTitle(level: AlertLevel): String = context.getString(alertNameResource(level))

    fun getAlertTypeTitle(alertType: AlertTypes?): String? = when (alertType) {
        AlertTypes.UrgentLow -> context.getString(R.string.g7_urgent_low)
        AlertTypes.UrgentLowSoon -> context.getString(R.string.g7_urgent_low_soon)
        AlertTypes.Low -> context.getString(R.string.g7_low)
        AlertTypes.High -> context.getString(R.string.g7_high)
        AlertTypes.RisingFast -> context.getString(R.string.g7_rising_fast)
        AlertTypes.FallingFast -> context.getString(R.string.g7_falling_fast)
        AlertTypes.SignalLoss -> context.getString(R.string.g7_signal_loss)
        else -> null
    }

    private fun alertNameResource(level: AlertLevel): Int = when (level) {
        AlertLevel.UrgentLow -> R.string.g7_urgent_low
        AlertLevel.Low -> R.string.g7_low
        AlertLevel.High, AlertLevel.Normal -> R.string.g7_high
        AlertLevel.RisingFast -> R.string.g7_rising_fast
        AlertLevel.FallingFast -> R.string.g7_falling_fast
    }

    fun getAlertDialogDescription(level: AlertLevel): String = when (level) {
        AlertLevel.Low, AlertLevel.UrgentLow -> context.getString(R.string.low_alert_description)
        AlertLevel.RisingFast -> context.getString(R.string.alert_rise_above_text)
        AlertLevel.FallingFast -> context.getString(R.string.alert_fall_below_text)
        else -> context.getString(R.string.high_alert_description)
    }

    fun getAlertSettingsCollisionMessage(level: AlertLevel): String = context.getString(
        if (level == AlertLevel.Low) R.string.alert_low_collision_message else R.string.alert_high_collision_message
    )

    fun getThresholdPickerItemId(index: Int): Int = THRESHOLD_PICKER_ITEM_ID_BASE + index

    fun getProgressFromThresholdPickerItemId(itemId: Int): Int = itemId - THRESHOLD_PICKER_ITEM_ID_BASE

    fun getRiseFallLevelDescription(arrow: TrendArrow): String = when (arrow) {
        TrendArrow.DoubleUp, TrendArrow.DoubleDown -> getTwoArrowRiseLevelOption()
        else -> getOneArrowRiseLevelOption()
    }

    fun getOneArrowRiseLevelOption(): String = context.getString(R.string.one_arrow_rise_level_option)

    fun getTwoArrowRiseLevelOption(): String = context.getString(R.string.two_arrow_rise_level_option)

    fun getRisingFallingAlertDescription(isRising: Boolean): String =
        context.getString(if (isRising) R.string.alert_rise_above_text else R.string.alert_fall_below_text)

    fun getOneArrowDescription(isRising: Boolean): String = context.getString(
        if (isRising) R.string.glucose_info_alert_status_rising_fast else R.string.glucose_info_alert_status_falling_fast
    )

    fun getTwoArrowDescription(isRising: Boolean): String = context.getString(
        if (isRising) R.string.glucose_info_alert_status_rising_fast_double else R.string.glucose_info_alert_status_falling_fast_double
    )

    fun getRiseOrFallRate(isRising: Boolean): String =
        context.getString(if (isRising) R.string.rise_rate else R.string.fall_rate)

    fun getRisingFallingLevelDescription(isRising: Boolean): String = context.getString(
        if (isRising) R.string.glucose_info_alert_rising_fast_message else R.string.glucose_info_alert_falling_fast_message
    )

    // endregion

    // region quiet modes and timers

    val quietModesUntilString: String
        @JvmName("quietModesUntilStringValue") get() = getQuietModesUntilString()
    fun getQuietModesUntilString(): String = context.getString(R.string.quiet_modes_until)

    val quietModesSilencedString: String
        get() = context.getString(R.string.quiet_modes_silenced)

    val quietModesVibrateString: String
        get() = context.getString(R.string.quiet_modes_vibrate)

    fun formatTimer(minutes: Int, timerActive: Boolean): String =
        if (!timerActive || minutes <= 0) context.getString(R.string.quiet_modes_zero_minutes)
        else getAlertTime(minutes)

    fun getCountDownTime(remainingMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % MINUTES_PER_HOUR
        return context.getString(R.string.countdown_time_format, hours, minutes)
    }

    fun getCountDownRemainingText(remainingMillis: Long): String =
        context.getString(R.string.countdown_remaining_format, getCountDownTime(remainingMillis))

    // endregion

    // region sensor

    fun getActiveModeSensorStatus(startDate: Date, state: UiStateBase): String? =
        if (state.enabled == true) getFormattedDateAndTime(startDate) else null

    val inactiveModeSensorStatus: String
        @JvmName("inactiveModeSensorStatusValue") get() = getInactiveModeSensorStatus()
    fun getInactiveModeSensorStatus(): String = context.getString(R.string.sensor_status_default)

    @Suppress("UNUSED_PARAMETER")
    fun getStartSensorButtonText(state: UiStateBase): String = context.getString(R.string.start_btn_text)

    @Suppress("UNUSED_PARAMETER")
    fun getReplaceSensorButtonText(state: UiStateBase): String = context.getString(R.string.replace_sensor_button)

    fun getSensorDurationInfo(state: UiStateBase): String =
        state.primaryValue?.toString() ?: context.getString(R.string.sensor_details_empty_value)

    fun getSensorSoftwareNumber(uiState: UiStateBase?, setting: TransmitterSetting?): String {
        // No number while the state is unknown, a message or a pairing: as DeviceStringReader reads these states
        val softwareNumber = if (uiState != null && uiState != DefaultUiState && uiState !is StringHolder3 &&
            uiState !is PairingDisplayState && setting != null
        ) {
            setting.softwareNumber
        } else {
            null
        }
        return softwareNumber ?: context.getString(R.string.sensor_details_empty_value)
    }

    // The pairing code the display state carries while pairing (as CheckPairingCodeViewModel reads it), else empty
    fun getSensorPairingCode(state: UiStateBase): String = when (state) {
        is PairingDisplayState -> state.pairingCode
        is PairingTimedOutDisplayState -> state.pairingCode
        else -> ""
    }

    fun getSensorHelpCheckSensorText(isExpressOnboardingFeatureEnabled: Boolean): String = context.getString(
        if (isExpressOnboardingFeatureEnabled) R.string.sensor_help_check_sensor_express else R.string.sensor_help_check_sensor
    )

    fun getSensorHelpUpdateSensorCodeText(isExpressOnboardingFeatureEnabled: Boolean): String = context.getString(
        if (isExpressOnboardingFeatureEnabled) R.string.sensor_help_update_sensor_code_express
        else R.string.sensor_help_update_sensor_code
    )

    fun getSensorMismatchWearSiteLabel(): String = context.getString(R.string.sensor_spot_location)

    fun getAgeDescriptionText(): String = context.getString(R.string.age_description_text)

    fun getAgeDescriptionImage(): Int = R.drawable.age_description_image

    fun age24Months6YearsText(): String = context.getString(R.string.age_24_months_6_years_text)

    fun age24Months6YearsImage(): Int = R.drawable.age_24_months_6_years_image

    // endregion

    // region events and insulin

    fun getInsulinUnitsSuffix(): String = context.getString(R.string.insulin_units)

    fun getInsulinUnitsString(units: Double, withSuffix: Boolean): String {
        val value = if (units % 1.0 == 0.0) units.toInt().toString() else units.toString()
        return if (withSuffix) context.getString(R.string.insulin_units_format, value, getInsulinUnitsSuffix()) else value
    }

    fun getMaximumUnits(units: Double): String = getInsulinUnitsString(units, true)

    fun getInsulinEventTypeString(actionType: InsulinActionType?): String = when (actionType) {
        InsulinActionType.FAST_ACTING -> context.getString(R.string.fast_acting_insulin)
        InsulinActionType.LONG_ACTING -> context.getString(R.string.long_acting_insulin)
        else -> context.getString(R.string.insulin_title)
    }

    fun getInsulinEditEventUpdatedMessage(actionType: InsulinActionType?): String =
        context.getString(R.string.insulin_event_updated_format, getInsulinEventTypeString(actionType))

    fun getInsulinDeletedMessage(actionType: InsulinActionType?): String =
        context.getString(R.string.insulin_event_deleted_format, getInsulinEventTypeString(actionType))

    fun getMissingInformation(medicationName: String?): String =
        medicationName?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.missing_info)

    val missingInformationUnits: String
        @JvmName("missingInformationUnitsValue") get() = getMissingInformationUnits()
    fun getMissingInformationUnits(): String = context.getString(R.string.missed_dose_common_units)

    fun getReviewDoseDetailsTooltipText(brand: String): String =
        context.getString(R.string.tooltip_review_oseDetails_message_placeholder, brand)

    fun deviceStopWorkingDes(penName: String): String = context.getString(R.string.pen_stop_working_format, penName)

    fun getClarityClinicStatusText(status: ClarityClinicStatus): String = context.getString(
        when (status) {
            ClarityClinicStatus.INTERNET_REQUIRED -> R.string.no_internet
            ClarityClinicStatus.LOGIN_REQUIRED -> R.string.clarity_clinic_login_required
            ClarityClinicStatus.DATA_CONSENT_REQUIRED -> R.string.clarity_clinic_data_consent_required
            ClarityClinicStatus.SERVICE_AVAILABLE -> R.string.clarity_clinic_not_connected
        }
    )

    // endregion

    // region sharing and profiles

    fun getPausedSnackBarMsg(name: String): String = context.getString(R.string.pause_follower_message, name)

    fun getInvitationSentSnackBarMsg(name: String): String = context.getString(R.string.invitation_sent_format, name)

    fun getProfileNameValidationErrorMessage(): String = context.getString(R.string.profile_name_validation_error)

    /** The share home screen's follower row layout while sharing is on or off. */
    fun getFollowerItemLayout(enabled: Boolean): Int =
        if (enabled) R.layout.share_follower_row_enabled else R.layout.share_follower_row_disabled

    // endregion

    companion object {
        private const val REGIONAL_INDICATOR_A = 0x1F1E6
        private const val MINUTES_PER_HOUR = 60
        // The standard target range, as the reports' calculations config (dexanalytics) holds it.
        private const val TARGET_RANGE_LOW_MGDL = 70
        private const val TARGET_RANGE_HIGH_MGDL = 180
        private const val VERY_HIGH_MGDL = 250
        private const val VERY_LOW_MGDL = 54
        // The trend graph heights to choose from (the glucose key-value store keeps 300 or 400).
        private const val LOW_GRAPH_HEIGHT_MGDL = 300
        private const val HIGH_GRAPH_HEIGHT_MGDL = 400
        private const val THRESHOLD_PICKER_ITEM_ID_BASE = 0x100000
        /** The id of the UTC time zone. */
        const val UTC = "UTC"

        private const val PHOENIX_UI = "com.fendaria.phoenix.ui."
        private const val WEB_LEGAL_ACTIVITY = PHOENIX_UI + "legal.WebLegalActivity"
        private const val MAIN_ACTIVITY = PHOENIX_UI + "MainActivity"
        private const val ONBOARDING_ACTIVITY = PHOENIX_UI + "screens.onboarding.OnBoardingActivity"
        private const val LANGUAGE_CONFLICT_ONBOARDING_ACTIVITY =
            PHOENIX_UI + "screens.onboarding.LanguageConflictOnboardingActivity"
        private const val EXPRESS_ONBOARDING_ACTIVITY =
            PHOENIX_UI + "screens.onboarding.express.ExpressOnboardingActivity"

        @JvmStatic
        fun create(context: Context): ResourceProvider = ResourceProvider(context)

        @JvmStatic
        fun of(context: Context): ResourceProvider = ResourceProvider(context)

        /**
         * The view id of the sound screen's radio cell (fragment_sound_settings) for [sound]; 0 for the
         * D1+ sounds, which have no cell there (the screen marks them through selectG7ButtonView).
         */
        @JvmStatic
        fun getAlertButtonStringResourceId(sound: AlertSound): Int = when (sound) {
            AlertSound.VIBRATE_ONLY -> R.id.sound_cell_vibrate_only
            AlertSound.BABY_CRY -> R.id.sound_cell_baby_cry
            AlertSound.BEEP -> R.id.sound_cell_beep
            AlertSound.BLAMO_DINGS -> R.id.sound_cell_blamo_dings
            AlertSound.BUZZER_ALARM_CLOCK -> R.id.sound_cell_buzzer_alarm_clock
            AlertSound.DINGING -> R.id.sound_cell_dinging
            AlertSound.DOOR_BELL -> R.id.sound_cell_door_bell
            AlertSound.FALL_RATE -> R.id.sound_cell_fall_rate
            AlertSound.HIGH -> R.id.sound_cell_high
            AlertSound.HIGH_ALERT -> R.id.sound_cell_high_alert
            AlertSound.LOW -> R.id.sound_cell_low
            AlertSound.LOW_ALERT -> R.id.sound_cell_low_alert
            AlertSound.NERD_ALERT -> R.id.sound_cell_nerd_alert
            AlertSound.POLICE_SIREN, AlertSound.SIREN -> R.id.sound_cell_police_siren
            AlertSound.RISE_RATE -> R.id.sound_cell_rise_rate
            AlertSound.SHORT_BEEPS -> R.id.sound_cell_short_beeps
            AlertSound.SIGNAL_LOSS_ALERT -> R.id.sound_cell_signal_loss_alert
            AlertSound.SONAR_HORN -> R.id.sound_cell_sonar_horn
            AlertSound.TACATACA -> R.id.sound_cell_tacataca
            AlertSound.TRUCK_SIREN -> R.id.sound_cell_truck_siren
            AlertSound.UH_OH -> R.id.sound_cell_uh_oh
            AlertSound.URGENT_LOW -> R.id.sound_cell_urgent_low
            AlertSound.URGENT_LOW_ALARM -> R.id.sound_cell_urgent_low_alarm
            AlertSound.URGENT_LOW_SOON -> R.id.sound_cell_urgent_low_soon
            else -> 0
        }

        /**
         * The same for the D1+ sound screen, which lists the same sound cells; its own D1+ sounds are
         * chosen on the intensity screen and have no cell (0).
         */
        @JvmStatic
        fun getPlusAlertButtonStringResourceId(sound: AlertSound): Int = getAlertButtonStringResourceId(sound)

        // Navigation actions of the screens' graphs.
        @JvmField val actionBatteryOptimizationToOnboardPermissionDialog: Int = R.id.actionBatteryOptimizationToOnboardPermissionDialog
        @JvmField val actionConnectionsScreenToClarityClinicScreen: Int = R.id.actionConnectionsScreenToClarityClinicScreen
        @JvmField val actionConnectionsScreenToHealthSystemsScreen: Int = R.id.actionConnectionsScreenToHealthSystemsScreen
        @JvmField val actionDeepLinkWebViewDialog: Int = R.id.actionDeepLinkWebViewDialog
        @JvmField val actionEditPairingCodeToPairingSelection: Int = R.id.actionEditPairingCodeToPairingSelection
        @JvmField val actionEditPairingCodeToPairingSelectionCompose: Int = R.id.actionEditPairingCodeToPairingSelectionCompose
        @JvmField val actionExpressOnboardingAllowLocationPermissionFragment: Int = R.id.actionExpressOnboardingAllowLocationPermissionFragment
        @JvmField val actionExpressOnboardingTurnOnLocationPermissionFragment: Int = R.id.actionExpressOnboardingTurnOnLocationPermissionFragment
        @JvmField val actionFromAboutToPrivacyPolicy: Int = R.id.actionFromAboutToPrivacyPolicy
        @JvmField val actionFromAboutToTermsOfUse: Int = R.id.actionFromAboutToTermsOfUse
        @JvmField val actionFromActiveDeviceDetailsToAddNewDeviceFragment: Int = R.id.actionFromActiveDeviceDetailsToAddNewDeviceFragment
        @JvmField val actionFromActiveDeviceDetailsToPenStateErrorsInformationFragment: Int = R.id.actionFromActiveDeviceDetailsToPenStateErrorsInformationFragment
        @JvmField val actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment: Int = R.id.actionFromActiveDeviceDetailsToPrimeDetectionSettingsDialogFragment
        @JvmField val actionFromActiveDeviceDetailsToRemoveDevice: Int = R.id.actionFromActiveDeviceDetailsToRemoveDevice
        @JvmField val actionFromActiveDeviceDetailsToSelectInsulinTypeFragment: Int = R.id.actionFromActiveDeviceDetailsToSelectInsulinTypeFragment
        @JvmField val actionFromActiveDeviceDetailsToStatusLogFragment: Int = R.id.actionFromActiveDeviceDetailsToStatusLogFragment
        @JvmField val actionFromActiveDeviceDetailsToTransferDosesDialog: Int = R.id.actionFromActiveDeviceDetailsToTransferDosesDialog
        @JvmField val actionFromActiveDeviceToPrimeDetectionMoreInformation: Int = R.id.actionFromActiveDeviceToPrimeDetectionMoreInformation
        @JvmField val actionFromAddNewDeviceAddNewPenToReReviewConsents: Int = R.id.actionFromAddNewDeviceAddNewPenToReReviewConsents
        @JvmField val actionFromAddNewDeviceToRemoveAllDevice: Int = R.id.actionFromAddNewDeviceToRemoveAllDevice
        @JvmField val actionFromAddNewDevicesHowItWorksToNovoHowItWorksOverview: Int = R.id.actionFromAddNewDevicesHowItWorksToNovoHowItWorksOverview
        @JvmField val actionFromAddNewDevicesHowItWorksToOnBoardingOverview: Int = R.id.actionFromAddNewDevicesHowItWorksToOnBoardingOverview
        @JvmField val actionFromAlertProfileDetailsToQuietModesSilenceTimer: Int = R.id.actionFromAlertProfileDetailsToQuietModesSilenceTimer
        @JvmField val actionFromAlertProfileDetailsToQuietModesVibrateTimer: Int = R.id.actionFromAlertProfileDetailsToQuietModesVibrateTimer
        @JvmField val actionFromAlertProfileSettingsToScheduling: Int = R.id.actionFromAlertProfileSettingsToScheduling
        @JvmField val actionFromAlertSettingsToBriefSensorIssueSettings: Int = R.id.actionFromAlertSettingsToBriefSensorIssueSettings
        @JvmField val actionFromAlertSettingsToFallingFastSettings: Int = R.id.actionFromAlertSettingsToFallingFastSettings
        @JvmField val actionFromAlertSettingsToHighAlertSettings: Int = R.id.actionFromAlertSettingsToHighAlertSettings
        @JvmField val actionFromAlertSettingsToLowAlertSettings: Int = R.id.actionFromAlertSettingsToLowAlertSettings
        @JvmField val actionFromAlertSettingsToRisingFastSettings: Int = R.id.actionFromAlertSettingsToRisingFastSettings
        @JvmField val actionFromAlertSettingsToSignalLossSettings: Int = R.id.actionFromAlertSettingsToSignalLossSettings
        @JvmField val actionFromAlertSettingsToTechnicalSettings: Int = R.id.actionFromAlertSettingsToTechnicalSettings
        @JvmField val actionFromAlertSettingsToUrgentLowSettings: Int = R.id.actionFromAlertSettingsToUrgentLowSettings
        @JvmField val actionFromAlertSettingsToUrgentLowSoonSettings: Int = R.id.actionFromAlertSettingsToUrgentLowSoonSettings
        @JvmField val actionFromAlertSoundVibrateSettingsToQuietModesSilenceTimer: Int = R.id.actionFromAlertSoundVibrateSettingsToQuietModesSilenceTimer
        @JvmField val actionFromAlertSoundVibrateSettingsToQuietModesVibrateTimer: Int = R.id.actionFromAlertSoundVibrateSettingsToQuietModesVibrateTimer
        @JvmField val actionFromAlertThresholdToAlertExplanationHigh: Int = R.id.actionFromAlertThresholdToAlertExplanationHigh
        @JvmField val actionFromAlertThresholdToAlertExplanationLow: Int = R.id.actionFromAlertThresholdToAlertExplanationLow
        @JvmField val actionFromAlertThresholdToQuietModesInfo: Int = R.id.actionFromAlertThresholdToQuietModesInfo
        @JvmField val actionFromAlertThresholdToQuietModesSilenceTimer: Int = R.id.actionFromAlertThresholdToQuietModesSilenceTimer
        @JvmField val actionFromAlertThresholdToQuietModesVibrateTimer: Int = R.id.actionFromAlertThresholdToQuietModesVibrateTimer
        @JvmField val actionFromAlertsInfoToAlertThreshold: Int = R.id.actionFromAlertsInfoToAlertThreshold
        @JvmField val actionFromAttachPenToInsulinPenCancelSetup: Int = R.id.actionFromAttachPenToInsulinPenCancelSetup
        @JvmField val actionFromAvailableLillyTempoDialogToCustomizePen: Int = R.id.actionFromAvailableLillyTempoDialogToCustomizePen
        @JvmField val actionFromAvailableLillyTempoDialogToTroubleshootingScreen: Int = R.id.actionFromAvailableLillyTempoDialogToTroubleshootingScreen
        @JvmField val actionFromBrandDetailsToAddNewDevice: Int = R.id.actionFromBrandDetailsToAddNewDevice
        @JvmField val actionFromBrandDetailsToNFCNotAvailable: Int = R.id.actionFromBrandDetailsToNFCNotAvailable
        @JvmField val actionFromBriefSensorIssueSettingsToQuietModesSilenceTimer: Int = R.id.actionFromBriefSensorIssueSettingsToQuietModesSilenceTimer
        @JvmField val actionFromBriefSensorIssueSettingsToQuietModesVibrateTimer: Int = R.id.actionFromBriefSensorIssueSettingsToQuietModesVibrateTimer
        @JvmField val actionFromBriefSensorToBriefSensorIssueForMoreThan: Int = R.id.actionFromBriefSensorToBriefSensorIssueForMoreThan
        @JvmField val actionFromBtoCardToBtoCardInfoScreen: Int = R.id.actionFromBtoCardToBtoCardInfoScreen
        @JvmField val actionFromBtoCardToDoseLogBottomSheet: Int = R.id.actionFromBtoCardToDoseLogBottomSheet
        @JvmField val actionFromBtoOnboardingCodeDialogToBtoOnboardingConsentRequiredDialog: Int = R.id.actionFromBtoOnboardingCodeDialogToBtoOnboardingConsentRequiredDialog
        @JvmField val actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView: Int = R.id.actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView
        @JvmField val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog: Int = R.id.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog
        @JvmField val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog: Int = R.id.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog
        @JvmField val actionFromCancelDoseTransferConfirmationDialogToGlucoseTab: Int = R.id.actionFromCancelDoseTransferConfirmationDialogToGlucoseTab
        @JvmField val actionFromCancelPairingCodeToTabGlucose: Int = R.id.actionFromCancelPairingCodeToTabGlucose
        @JvmField val actionFromCancelSetupAfterPairingDialogToConnectionsTab: Int = R.id.actionFromCancelSetupAfterPairingDialogToConnectionsTab
        @JvmField val actionFromCannotScanSensorToPairingManualEntry: Int = R.id.actionFromCannotScanSensorToPairingManualEntry
        @JvmField val actionFromCheckPairingCodeToEditPairingCode: Int = R.id.actionFromCheckPairingCodeToEditPairingCode
        @JvmField val actionFromCheckPairingCodeToTransmitterPairingHelp: Int = R.id.actionFromCheckPairingCodeToTransmitterPairingHelp
        @JvmField val actionFromClarityCardToClarityInfo: Int = R.id.actionFromClarityCardToClarityInfo
        @JvmField val actionFromConfirmForcedUomToContactTechnicalSupport: Int = R.id.actionFromConfirmForcedUomToContactTechnicalSupport
        @JvmField val actionFromConflictDialogToD1PlusSoundSettingsScreen: Int = R.id.actionFromConflictDialogToD1PlusSoundSettingsScreen
        @JvmField val actionFromConflictDialogToSoundSettingsScreen: Int = R.id.actionFromConflictDialogToSoundSettingsScreen
        @JvmField val actionFromConnectionErrorToCancelSetup: Int = R.id.actionFromConnectionErrorToCancelSetup
        @JvmField val actionFromConnectionErrorToCustomizePen: Int = R.id.actionFromConnectionErrorToCustomizePen
        @JvmField val actionFromConnectionErrorToToContact: Int = R.id.actionFromConnectionErrorToToContact
        @JvmField val actionFromConnectionScreenToCamsConsentRequired: Int = R.id.actionFromConnectionScreenToCamsConsentRequired
        @JvmField val actionFromConnectionsScreenToBtoOnboardingGetStartedDialog: Int = R.id.actionFromConnectionsScreenToBtoOnboardingGetStartedDialog
        @JvmField val actionFromConnectionsScreenToConsent: Int = R.id.actionFromConnectionsScreenToConsent
        @JvmField val actionFromConnectionsScreenToHealthConnectDetails: Int = R.id.actionFromConnectionsScreenToHealthConnectDetails
        @JvmField val actionFromConnectionsScreenToHealthConnectOnboarding: Int = R.id.actionFromConnectionsScreenToHealthConnectOnboarding
        @JvmField val actionFromConnectionsScreenToSensorDetails: Int = R.id.actionFromConnectionsScreenToSensorDetails
        @JvmField val actionFromConnectionsScreenToShareHome: Int = R.id.actionFromConnectionsScreenToShareHome
        @JvmField val actionFromConnectionsScreenToShareNoFollowers: Int = R.id.actionFromConnectionsScreenToShareNoFollowers
        @JvmField val actionFromConnectionsScreenToShareOnboarding: Int = R.id.actionFromConnectionsScreenToShareOnboarding
        @JvmField val actionFromConnectionsToAddNewDevice: Int = R.id.actionFromConnectionsToAddNewDevice
        @JvmField val actionFromConnectionsToG7PensConsentView: Int = R.id.actionFromConnectionsToG7PensConsentView
        @JvmField val actionFromConnectionsToG7PensOverviewScreen: Int = R.id.actionFromConnectionsToG7PensOverviewScreen
        @JvmField val actionFromConnectionsToG7PensSelectNovoPenType: Int = R.id.actionFromConnectionsToG7PensSelectNovoPenType
        @JvmField val actionFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment: Int = R.id.actionFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment
        @JvmField val actionFromConnectionsToGetStarted: Int = R.id.actionFromConnectionsToGetStarted
        @JvmField val actionFromConnectionsToNFCNotAvailable: Int = R.id.actionFromConnectionsToNFCNotAvailable
        @JvmField val actionFromConnectionsToOverViewNovoPen: Int = R.id.actionFromConnectionsToOverViewNovoPen
        @JvmField val actionFromConnectionsToReReviewConsent: Int = R.id.actionFromConnectionsToReReviewConsent
        @JvmField val actionFromConnectionsToSetupIncomplete: Int = R.id.actionFromConnectionsToSetupIncomplete
        @JvmField val actionFromConsentRevokedDialogToShareTurnedOffDialog: Int = R.id.actionFromConsentRevokedDialogToShareTurnedOffDialog
        @JvmField val actionFromConsentRevokedToConnectionsTab: Int = R.id.actionFromConsentRevokedToConnectionsTab
        @JvmField val actionFromConsentToInsulinPenCancelSetup: Int = R.id.actionFromConsentToInsulinPenCancelSetup
        @JvmField val actionFromCorCheckSensorRemovalToSensorPairingFlow: Int = R.id.actionFromCorCheckSensorRemovalToSensorPairingFlow
        @JvmField val actionFromCustomizeToEditName: Int = R.id.actionFromCustomizeToEditName
        @JvmField val actionFromCustomizeYourPenToCancelSetupAfterPairingDialog: Int = R.id.actionFromCustomizeYourPenToCancelSetupAfterPairingDialog
        @JvmField val actionFromDeleteProfileDialogToAlertSettings: Int = R.id.actionFromDeleteProfileDialogToAlertSettings
        @JvmField val actionFromDeviceDetailsToNFCNotAvailable: Int = R.id.actionFromDeviceDetailsToNFCNotAvailable
        @JvmField val actionFromEditDeviceNameToCancelSetupDialog: Int = R.id.actionFromEditDeviceNameToCancelSetupDialog
        @JvmField val actionFromEditDeviceNameToPrimingDialog: Int = R.id.actionFromEditDeviceNameToPrimingDialog
        @JvmField val actionFromExitRenameAlertDialogToEditDeviceNameDialog: Int = R.id.actionFromExitRenameAlertDialogToEditDeviceNameDialog
        @JvmField val actionFromFallingFastAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromFallingFastAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromFallingFastAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromFallingFastAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromFallingFastSettingsToThresholdPicker: Int = R.id.actionFromFallingFastSettingsToThresholdPicker
        @JvmField val actionFromG7PensCancelReviewConsentToConnectionsScreen: Int = R.id.actionFromG7PensCancelReviewConsentToConnectionsScreen
        @JvmField val actionFromG7PensCancelReviewConsentToConsentReview: Int = R.id.actionFromG7PensCancelReviewConsentToConsentReview
        @JvmField val actionFromG7PensCancelSetupToConnectionsScreen: Int = R.id.actionFromG7PensCancelSetupToConnectionsScreen
        @JvmField val actionFromG7PensConfirmedEditInsulinToConnections: Int = R.id.actionFromG7PensConfirmedEditInsulinToConnections
        @JvmField val actionFromG7PensConsentViewToAttachToPen: Int = R.id.actionFromG7PensConsentViewToAttachToPen
        @JvmField val actionFromG7PensConsentViewToG7PensOnBoarding: Int = R.id.actionFromG7PensConsentViewToG7PensOnBoarding
        @JvmField val actionFromG7PensConsentViewToG7PensSelectNovoPenType: Int = R.id.actionFromG7PensConsentViewToG7PensSelectNovoPenType
        @JvmField val actionFromG7PensEditDeviceNameToPrimeDetectionOption: Int = R.id.actionFromG7PensEditDeviceNameToPrimeDetectionOption
        @JvmField val actionFromG7PensNfcIsOffToG7PensFragmentReadyToScan: Int = R.id.actionFromG7PensNfcIsOffToG7PensFragmentReadyToScan
        @JvmField val actionFromG7PensNfcIsOffToG7PensNfcOffHelp: Int = R.id.actionFromG7PensNfcIsOffToG7PensNfcOffHelp
        @JvmField val actionFromG7PensNfcIsOffToSyncDosesNovoPenDeviceDetails: Int = R.id.actionFromG7PensNfcIsOffToSyncDosesNovoPenDeviceDetails
        @JvmField val actionFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose: Int = R.id.actionFromG7PensNfcIsOffToSyncDosesNovoPenTabGlucose
        @JvmField val actionFromG7PensOverviewNovoPenToConnectedPenConsent: Int = R.id.actionFromG7PensOverviewNovoPenToConnectedPenConsent
        @JvmField val actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType: Int = R.id.actionFromG7PensOverviewNovoPenToG7PensSelectNovoPenType
        @JvmField val actionFromG7PensOverviewNovoPenToReadyToSelectInsulinTypeFragment: Int = R.id.actionFromG7PensOverviewNovoPenToReadyToSelectInsulinTypeFragment
        @JvmField val actionFromG7PensReReviewConsentToConsentReview: Int = R.id.actionFromG7PensReReviewConsentToConsentReview
        @JvmField val actionFromG7PensReReviewConsentToG7PensOnboarding: Int = R.id.actionFromG7PensReReviewConsentToG7PensOnboarding
        @JvmField val actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow: Int = R.id.actionFromG7PensReadyToScanNovoPenDialogToCustomizeFlow
        @JvmField val actionFromG7PensReviewConsentToG7PensCancelConsentReviewDialog: Int = R.id.actionFromG7PensReviewConsentToG7PensCancelConsentReviewDialog
        @JvmField val actionFromG7PensSelectInsulinTypeToSyncDosesEditDate: Int = R.id.actionFromG7PensSelectInsulinTypeToSyncDosesEditDate
        @JvmField val actionFromG7PensSyncDosesConfirmNewDosesToCancelDoseTransferConfirmationDialog: Int = R.id.actionFromG7PensSyncDosesConfirmNewDosesToCancelDoseTransferConfirmationDialog
        @JvmField val actionFromG7PensSyncDosesConfirmNewDosesToGlucoseTab: Int = R.id.actionFromG7PensSyncDosesConfirmNewDosesToGlucoseTab
        @JvmField val actionFromG7PensSyncDosesEditDateToG7PensOnboardingSelectInsulinTypeNovoPenFragment: Int = R.id.actionFromG7PensSyncDosesEditDateToG7PensOnboardingSelectInsulinTypeNovoPenFragment
        @JvmField val actionFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog: Int = R.id.actionFromG7PensSyncDosesEditDateToSyncDosesCancelTransferConfirmationDialog
        @JvmField val actionFromG7PensSyncDosesEditDateToSyncDosesConfirmNewDosesFragment: Int = R.id.actionFromG7PensSyncDosesEditDateToSyncDosesConfirmNewDosesFragment
        @JvmField val actionFromG7PhoneSafetyDialogToIdWebUrl: Int = R.id.actionFromG7PhoneSafetyDialogToIdWebUrl
        @JvmField val actionFromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinType: Int = R.id.actionFromG7SyncDosesConfirmNewDosesFragmentToEditDateInsulinType
        @JvmField val actionFromG7SyncDosesConfirmNewDosesFragmentToOnboardingSelectInsulinType: Int = R.id.actionFromG7SyncDosesConfirmNewDosesFragmentToOnboardingSelectInsulinType
        @JvmField val actionFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete: Int = R.id.actionFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete
        @JvmField val actionFromG7pensSetupIncompleteToCustomizeYourPen: Int = R.id.actionFromG7pensSetupIncompleteToCustomizeYourPen
        @JvmField val actionFromG7pensSetupIncompleteToNovoPenOnboarding: Int = R.id.actionFromG7pensSetupIncompleteToNovoPenOnboarding
        @JvmField val actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment: Int = R.id.actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment
        @JvmField val actionFromGlucoseScreenToBtoTerminationScreen: Int = R.id.actionFromGlucoseScreenToBtoTerminationScreen
        @JvmField val actionFromGlucoseScreenToDataConsentModal: Int = R.id.actionFromGlucoseScreenToDataConsentModal
        @JvmField val actionFromGlucoseScreenToPhoneConflictSummaryDialog: Int = R.id.actionFromGlucoseScreenToPhoneConflictSummaryDialog
        @JvmField val actionFromGlucoseScreenToReloginDialog: Int = R.id.actionFromGlucoseScreenToReloginDialog
        @JvmField val actionFromGlucoseScreenToSensorMismatchScreen: Int = R.id.actionFromGlucoseScreenToSensorMismatchScreen
        @JvmField val actionFromGlucoseTabSettingsToGraphHeightSettings: Int = R.id.actionFromGlucoseTabSettingsToGraphHeightSettings
        @JvmField val actionFromGlucoseTabToAlertsInfo: Int = R.id.actionFromGlucoseTabToAlertsInfo
        @JvmField val actionFromGlucoseTabToAppEducation: Int = R.id.actionFromGlucoseTabToAppEducation
        @JvmField val actionFromGlucoseTabToConnectedPenStatusLog: Int = R.id.actionFromGlucoseTabToConnectedPenStatusLog
        @JvmField val actionFromGlucoseTabToInsertNewSensor: Int = R.id.actionFromGlucoseTabToInsertNewSensor
        @JvmField val actionFromGlucoseTabToInvalidCountryDialog: Int = R.id.actionFromGlucoseTabToInvalidCountryDialog
        @JvmField val actionFromGlucoseTabToQuietModesSilenceTimer: Int = R.id.actionFromGlucoseTabToQuietModesSilenceTimer
        @JvmField val actionFromGlucoseTabToSensorPairingFlow: Int = R.id.actionFromGlucoseTabToSensorPairingFlow
        @JvmField val actionFromGlucoseTabToSensorPairingFlowCompose: Int = R.id.actionFromGlucoseTabToSensorPairingFlowCompose
        @JvmField val actionFromGlucoseToAddEventDialog: Int = R.id.actionFromGlucoseToAddEventDialog
        @JvmField val actionFromGlucoseToAlertThreshold: Int = R.id.actionFromGlucoseToAlertThreshold
        @JvmField val actionFromGlucoseToNFCNotAvailable: Int = R.id.actionFromGlucoseToNFCNotAvailable
        @JvmField val actionFromHelpToCgmSafetyStatements: Int = R.id.actionFromHelpToCgmSafetyStatements
        @JvmField val actionFromHelpToFindAnswers: Int = R.id.actionFromHelpToFindAnswers
        @JvmField val actionFromHelpToHowTo: Int = R.id.actionFromHelpToHowTo
        @JvmField val actionFromHelpToStartHereGuide: Int = R.id.actionFromHelpToStartHereGuide
        @JvmField val actionFromHelpToUserGuide: Int = R.id.actionFromHelpToUserGuide
        @JvmField val actionFromHighAlertSettingsRepeatToDelayHoursMinutesSettings: Int = R.id.actionFromHighAlertSettingsRepeatToDelayHoursMinutesSettings
        @JvmField val actionFromHighAlertSettingsTimingToDelayHoursMinutesSettings: Int = R.id.actionFromHighAlertSettingsTimingToDelayHoursMinutesSettings
        @JvmField val actionFromHighAlertSettingsToAlertExplanation: Int = R.id.actionFromHighAlertSettingsToAlertExplanation
        @JvmField val actionFromHighAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromHighAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromHighAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromHighAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromHighAlertSettingsToThresholdPicker: Int = R.id.actionFromHighAlertSettingsToThresholdPicker
        @JvmField val actionFromHowToAlertsTVDialog2ToHowTo: Int = R.id.actionFromHowToAlertsTVDialog2ToHowTo
        @JvmField val actionFromHowToAlertsTVDialogToAlertsTVDialog2: Int = R.id.actionFromHowToAlertsTVDialogToAlertsTVDialog2
        @JvmField val actionFromHowToInsertSensor1ToInsertSensor2Dialog: Int = R.id.actionFromHowToInsertSensor1ToInsertSensor2Dialog
        @JvmField val actionFromHowToInsertSensor1ToWebView: Int = R.id.actionFromHowToInsertSensor1ToWebView
        @JvmField val actionFromHowToInsertSensor2ToInsertSensor3Dialog: Int = R.id.actionFromHowToInsertSensor2ToInsertSensor3Dialog
        @JvmField val actionFromHowToInsertSensorDialogToHowTo: Int = R.id.actionFromHowToInsertSensorDialogToHowTo
        @JvmField val actionFromHowToSettingsToAlertsTVDialog: Int = R.id.actionFromHowToSettingsToAlertsTVDialog
        @JvmField val actionFromHowToSettingsToAlertsTextReadingsDialog: Int = R.id.actionFromHowToSettingsToAlertsTextReadingsDialog
        @JvmField val actionFromHowToSettingsToSensorInsertionDialog: Int = R.id.actionFromHowToSettingsToSensorInsertionDialog
        @JvmField val actionFromHowToSettingsToSensorReadingsTVDialog: Int = R.id.actionFromHowToSettingsToSensorReadingsTVDialog
        @JvmField val actionFromHowToSettingsToSensorRemovalDialog: Int = R.id.actionFromHowToSettingsToSensorRemovalDialog
        @JvmField val actionFromHowToSettingsToWTUYBGMTextReadingsDialog: Int = R.id.actionFromHowToSettingsToWTUYBGMTextReadingsDialog
        @JvmField val actionFromInsertNewSensorToChooseSensorScreen: Int = R.id.actionFromInsertNewSensorToChooseSensorScreen
        @JvmField val actionFromInsertNewSensorToGlucoseScreen: Int = R.id.actionFromInsertNewSensorToGlucoseScreen
        @JvmField val actionFromInsertNewSensorToPairingUnsuccessfulHelp: Int = R.id.actionFromInsertNewSensorToPairingUnsuccessfulHelp
        @JvmField val actionFromInsertNewSensorToSensorDetail: Int = R.id.actionFromInsertNewSensorToSensorDetail
        @JvmField val actionFromInsertNewSensorToSensorInsertionInstructions: Int = R.id.actionFromInsertNewSensorToSensorInsertionInstructions
        @JvmField val actionFromInsertNewSensorToSensorNumberOverview: Int = R.id.actionFromInsertNewSensorToSensorNumberOverview
        @JvmField val actionFromInsertSensorToPairToChooseSensor: Int = R.id.actionFromInsertSensorToPairToChooseSensor
        @JvmField val actionFromInsertSensorToPairToSensorInsertion: Int = R.id.actionFromInsertSensorToPairToSensorInsertion
        @JvmField val actionFromInsertSensorToPairToSensorInsertionCompose: Int = R.id.actionFromInsertSensorToPairToSensorInsertionCompose
        @JvmField val actionFromInsertSensorToPairToSensorInsertionInstructions_steps: Int = R.id.actionFromInsertSensorToPairToSensorInsertionInstructions_steps
        @JvmField val actionFromInsertSensorToPairToTransmitterPairingHelp: Int = R.id.actionFromInsertSensorToPairToTransmitterPairingHelp
        @JvmField val actionFromInsulinCardToInsulinInfo: Int = R.id.actionFromInsulinCardToInsulinInfo
        @JvmField val actionFromInsulinEventEditToMissingInfoFragment: Int = R.id.actionFromInsulinEventEditToMissingInfoFragment
        @JvmField val actionFromKeepPhoneCloseToTransmitterPairingHelp: Int = R.id.actionFromKeepPhoneCloseToTransmitterPairingHelp
        @JvmField val actionFromLogDoseBottomSheetToEventsScreen: Int = R.id.actionFromLogDoseBottomSheetToEventsScreen
        @JvmField val actionFromLogInsulinToInsulinInfo: Int = R.id.actionFromLogInsulinToInsulinInfo
        @JvmField val actionFromLogInsulinToInsulinSyncDosesLoggingTips: Int = R.id.actionFromLogInsulinToInsulinSyncDosesLoggingTips
        @JvmField val actionFromLogInsulinToLogInsulinConfirmation: Int = R.id.actionFromLogInsulinToLogInsulinConfirmation
        @JvmField val actionFromLowAlertSettingsRepeatToDelayHoursMinutesSettings: Int = R.id.actionFromLowAlertSettingsRepeatToDelayHoursMinutesSettings
        @JvmField val actionFromLowAlertSettingsToAlertExplanation: Int = R.id.actionFromLowAlertSettingsToAlertExplanation
        @JvmField val actionFromLowAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromLowAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromLowAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromLowAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromLowAlertSettingsToThresholdPicker: Int = R.id.actionFromLowAlertSettingsToThresholdPicker
        @JvmField val actionFromMoveAwayToTransmitterPairingHelp: Int = R.id.actionFromMoveAwayToTransmitterPairingHelp
        @JvmField val actionFromNFCCheckToNFCIsOff: Int = R.id.actionFromNFCCheckToNFCIsOff
        @JvmField val actionFromNewProfileCreatedDialogToAlertProfileDetailsFragment: Int = R.id.actionFromNewProfileCreatedDialogToAlertProfileDetailsFragment
        @JvmField val actionFromNotFoundDialogTryAgainToTroubleshootingTips: Int = R.id.actionFromNotFoundDialogTryAgainToTroubleshootingTips
        @JvmField val actionFromOnBoardingAttachPenToPairApp: Int = R.id.actionFromOnBoardingAttachPenToPairApp
        @JvmField val actionFromOnBoardingCompleteToSensorTypeMismatch: Int = R.id.actionFromOnBoardingCompleteToSensorTypeMismatch
        @JvmField val actionFromOnBoardingHomeToOnBoardingPairing: Int = R.id.actionFromOnBoardingHomeToOnBoardingPairing
        @JvmField val actionFromOnBoardingOverviewToAttachToPen: Int = R.id.actionFromOnBoardingOverviewToAttachToPen
        @JvmField val actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo: Int = R.id.actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo
        @JvmField val actionFromOnBoardingPairAppToPairingSearchLillyTempo: Int = R.id.actionFromOnBoardingPairAppToPairingSearchLillyTempo
        @JvmField val actionFromOnBoardingPairingSearchLillyTempoToConnectionError: Int = R.id.actionFromOnBoardingPairingSearchLillyTempoToConnectionError
        @JvmField val actionFromOnboardingAlertsToOnboardingTreatmentDecisions: Int = R.id.actionFromOnboardingAlertsToOnboardingTreatmentDecisions
        @JvmField val actionFromOnboardingBasicsToSensorNumberOverview: Int = R.id.actionFromOnboardingBasicsToSensorNumberOverview
        @JvmField val actionFromOnboardingBasicsToSensorPairing: Int = R.id.actionFromOnboardingBasicsToSensorPairing
        @JvmField val actionFromOnboardingChooseSensorToSensorInstructions: Int = R.id.actionFromOnboardingChooseSensorToSensorInstructions
        @JvmField val actionFromOnboardingEnableBluetoothPermissionsToOnboardingEnableBluetoothScreen: Int = R.id.actionFromOnboardingEnableBluetoothPermissionsToOnboardingEnableBluetoothScreen
        @JvmField val actionFromOnboardingEnableBluetoothScreenToBatteryOptimization: Int = R.id.actionFromOnboardingEnableBluetoothScreenToBatteryOptimization
        @JvmField val actionFromOnboardingEnableBluetoothScreenToOnboardingDoNotDisturb: Int = R.id.actionFromOnboardingEnableBluetoothScreenToOnboardingDoNotDisturb
        @JvmField val actionFromOnboardingEnableBluetoothScreenToOnboardingEnableLocationScreen: Int = R.id.actionFromOnboardingEnableBluetoothScreenToOnboardingEnableLocationScreen
        @JvmField val actionFromOnboardingEnableLocationScreenToBatteryOptimization: Int = R.id.actionFromOnboardingEnableLocationScreenToBatteryOptimization
        @JvmField val actionFromOnboardingEnableLocationScreenToOnboardingDoNotDisturbScreen: Int = R.id.actionFromOnboardingEnableLocationScreenToOnboardingDoNotDisturbScreen
        @JvmField val actionFromOnboardingEnableNotificationsScreenToDeniedPermissionDialog: Int = R.id.actionFromOnboardingEnableNotificationsScreenToDeniedPermissionDialog
        @JvmField val actionFromOnboardingOptionalAlertsScreenToAlertsScreen: Int = R.id.actionFromOnboardingOptionalAlertsScreenToAlertsScreen
        @JvmField val actionFromOnboardingOptionalAlertsScreenToTreatmentDecisionsScreen: Int = R.id.actionFromOnboardingOptionalAlertsScreenToTreatmentDecisionsScreen
        @JvmField val actionFromOnboardingPrimeDetectionTextToPrimeDetection: Int = R.id.actionFromOnboardingPrimeDetectionTextToPrimeDetection
        @JvmField val actionFromOnboardingPrimeDetectionTextToPrimeDetectionVideo: Int = R.id.actionFromOnboardingPrimeDetectionTextToPrimeDetectionVideo
        @JvmField val actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog: Int = R.id.actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog
        @JvmField val actionFromOnboardingPrimeDetectionToPrimeDetectionText: Int = R.id.actionFromOnboardingPrimeDetectionToPrimeDetectionText
        @JvmField val actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog: Int = R.id.actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog
        @JvmField val actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation: Int = R.id.actionFromOnboardingPrimeOptionToPrimeDetectionMoreInformation
        @JvmField val actionFromOnboardingSafetyStatementsToOnboardingSetup: Int = R.id.actionFromOnboardingSafetyStatementsToOnboardingSetup
        @JvmField val actionFromOnboardingSensorInsertionInstructions1ToSensorInsertionInstructions2: Int = R.id.actionFromOnboardingSensorInsertionInstructions1ToSensorInsertionInstructions2
        @JvmField val actionFromOnboardingSensorInsertionInstructions2ToSensorInsertionInstructions3: Int = R.id.actionFromOnboardingSensorInsertionInstructions2ToSensorInsertionInstructions3
        @JvmField val actionFromOnboardingSensorNumberOverviewToOnboardingInsertNewSensor: Int = R.id.actionFromOnboardingSensorNumberOverviewToOnboardingInsertNewSensor
        @JvmField val actionFromOnboardingSensorReadingsTV1ToSensorReadingsTV2: Int = R.id.actionFromOnboardingSensorReadingsTV1ToSensorReadingsTV2
        @JvmField val actionFromOnboardingSensorReadingsToOnboardingAlertsScreen: Int = R.id.actionFromOnboardingSensorReadingsToOnboardingAlertsScreen
        @JvmField val actionFromOnboardingSensorReadingsToOnboardingOptionalAlertsScreen: Int = R.id.actionFromOnboardingSensorReadingsToOnboardingOptionalAlertsScreen
        @JvmField val actionFromOnboardingSensorReadingsToOnboardingTVScreen: Int = R.id.actionFromOnboardingSensorReadingsToOnboardingTVScreen
        @JvmField val actionFromOnboardingSetupScreenToEnableBluetooth: Int = R.id.actionFromOnboardingSetupScreenToEnableBluetooth
        @JvmField val actionFromOnboardingTreatmentDecisionsTV1ToTreatmentDecisionsTV2: Int = R.id.actionFromOnboardingTreatmentDecisionsTV1ToTreatmentDecisionsTV2
        @JvmField val actionFromOnboardingTreatmentDecisionsTV2ToTreatmentDecisionsTV3: Int = R.id.actionFromOnboardingTreatmentDecisionsTV2ToTreatmentDecisionsTV3
        @JvmField val actionFromOnboardingTreatmentDecisionsTV3ToTreatmentDecisions: Int = R.id.actionFromOnboardingTreatmentDecisionsTV3ToTreatmentDecisions
        @JvmField val actionFromOnboardingTreatmentDecisionsToOnboardingSafetyStatementsScreen: Int = R.id.actionFromOnboardingTreatmentDecisionsToOnboardingSafetyStatementsScreen
        @JvmField val actionFromOnboardingTreatmentDecisionsToOnboardingTVScreen: Int = R.id.actionFromOnboardingTreatmentDecisionsToOnboardingTVScreen
        @JvmField val actionFromOnboardingWhatsPrimeTextToWhatsPrimeVideo: Int = R.id.actionFromOnboardingWhatsPrimeTextToWhatsPrimeVideo
        @JvmField val actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog: Int = R.id.actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog
        @JvmField val actionFromOnboardingWhatsPrimeToWhatsPrimeText: Int = R.id.actionFromOnboardingWhatsPrimeToWhatsPrimeText
        @JvmField val actionFromOverViewToInsulinPenCancelSetup: Int = R.id.actionFromOverViewToInsulinPenCancelSetup
        @JvmField val actionFromPairPenToInsulinPenCancelSetup: Int = R.id.actionFromPairPenToInsulinPenCancelSetup
        @JvmField val actionFromPairingInvalidCodeToCannotScanSensor: Int = R.id.actionFromPairingInvalidCodeToCannotScanSensor
        @JvmField val actionFromPairingInvalidCodeToPairingPhotoPermissions: Int = R.id.actionFromPairingInvalidCodeToPairingPhotoPermissions
        @JvmField val actionFromPairingManualEntryToInsertNewSensor: Int = R.id.actionFromPairingManualEntryToInsertNewSensor
        @JvmField val actionFromPairingManualEntryToPairingFlowConnection: Int = R.id.actionFromPairingManualEntryToPairingFlowConnection
        @JvmField val actionFromPairingManualEntryToPairingInvalidCode: Int = R.id.actionFromPairingManualEntryToPairingInvalidCode
        @JvmField val actionFromPairingManualEntryToPairingWearable: Int = R.id.actionFromPairingManualEntryToPairingWearable
        @JvmField val actionFromPairingManualEntryToSensorDetails: Int = R.id.actionFromPairingManualEntryToSensorDetails
        @JvmField val actionFromPairingManualEntryToSensorReadings: Int = R.id.actionFromPairingManualEntryToSensorReadings
        @JvmField val actionFromPairingPhotoEntryToInsertNewSensor: Int = R.id.actionFromPairingPhotoEntryToInsertNewSensor
        @JvmField val actionFromPairingPhotoEntryToPairingInvalidCode: Int = R.id.actionFromPairingPhotoEntryToPairingInvalidCode
        @JvmField val actionFromPairingPhotoEntryToPairingManualEntry: Int = R.id.actionFromPairingPhotoEntryToPairingManualEntry
        @JvmField val actionFromPairingPhotoEntryToPairingWearable: Int = R.id.actionFromPairingPhotoEntryToPairingWearable
        @JvmField val actionFromPairingPhotoEntryToSensorCorValidation: Int = R.id.actionFromPairingPhotoEntryToSensorCorValidation
        @JvmField val actionFromPairingPhotoEntryToSensorReadings: Int = R.id.actionFromPairingPhotoEntryToSensorReadings
        @JvmField val actionFromPairingPhotoPermissionsRestrictedToPairingPhotoEntry: Int = R.id.actionFromPairingPhotoPermissionsRestrictedToPairingPhotoEntry
        @JvmField val actionFromPairingPhotoPermissionsRestrictedToPairingSelection: Int = R.id.actionFromPairingPhotoPermissionsRestrictedToPairingSelection
        @JvmField val actionFromPairingPhotoPermissionsToPairingPhotoEntry: Int = R.id.actionFromPairingPhotoPermissionsToPairingPhotoEntry
        @JvmField val actionFromPairingPhotoPermissionsToPairingPhotoPermissionsRestricted: Int = R.id.actionFromPairingPhotoPermissionsToPairingPhotoPermissionsRestricted
        @JvmField val actionFromPairingPhotoPermissionsToPairingSelection: Int = R.id.actionFromPairingPhotoPermissionsToPairingSelection
        @JvmField val actionFromPairingSearchLillyTempoToInternetRequiredDialog: Int = R.id.actionFromPairingSearchLillyTempoToInternetRequiredDialog
        @JvmField val actionFromPairingSearchLillyTempoToNotFoundDialog: Int = R.id.actionFromPairingSearchLillyTempoToNotFoundDialog
        @JvmField val actionFromPairingSearchLillyTempoToPairingDebugMenuDialog: Int = R.id.actionFromPairingSearchLillyTempoToPairingDebugMenuDialog
        @JvmField val actionFromPairingSearchToAvailableLillyTempoDialog: Int = R.id.actionFromPairingSearchToAvailableLillyTempoDialog
        @JvmField val actionFromPairingSearchingLillyTempoToCustomizePen: Int = R.id.actionFromPairingSearchingLillyTempoToCustomizePen
        @JvmField val actionFromPairingSelectionToBluetoothPermissionsOffDialog: Int = R.id.actionFromPairingSelectionToBluetoothPermissionsOffDialog
        @JvmField val actionFromPairingSelectionToCannotScanScreen: Int = R.id.actionFromPairingSelectionToCannotScanScreen
        @JvmField val actionFromPairingSelectionToCoarseLocationOffHelpDialog: Int = R.id.actionFromPairingSelectionToCoarseLocationOffHelpDialog
        @JvmField val actionFromPairingSelectionToPairingPhotoPermissions: Int = R.id.actionFromPairingSelectionToPairingPhotoPermissions
        @JvmField val actionFromPairingSelectionToSensorDetails: Int = R.id.actionFromPairingSelectionToSensorDetails
        @JvmField val actionFromPairingUnsuccessfulHelpToCheckPairingCode: Int = R.id.actionFromPairingUnsuccessfulHelpToCheckPairingCode
        @JvmField val actionFromPairingUnsuccessfulHelpToGlucoseTab: Int = R.id.actionFromPairingUnsuccessfulHelpToGlucoseTab
        @JvmField val actionFromPairingUnsuccessfulHelpToInsertSensorToPair: Int = R.id.actionFromPairingUnsuccessfulHelpToInsertSensorToPair
        @JvmField val actionFromPairingUnsuccessfulHelpToKeepPhoneClose: Int = R.id.actionFromPairingUnsuccessfulHelpToKeepPhoneClose
        @JvmField val actionFromPairingUnsuccessfulHelpToMoveAway: Int = R.id.actionFromPairingUnsuccessfulHelpToMoveAway
        @JvmField val actionFromPairingUnsuccessfulHelpToSensorInstructions: Int = R.id.actionFromPairingUnsuccessfulHelpToSensorInstructions
        @JvmField val actionFromPairingUnsuccessfulHelpToSensorInstructionsCompose: Int = R.id.actionFromPairingUnsuccessfulHelpToSensorInstructionsCompose
        @JvmField val actionFromPairingUnsuccessfulHelpToStarNewSensor: Int = R.id.actionFromPairingUnsuccessfulHelpToStarNewSensor
        @JvmField val actionFromPairingWearableToCoarseLocationOffHelpDialog: Int = R.id.actionFromPairingWearableToCoarseLocationOffHelpDialog
        @JvmField val actionFromPhoneConflictModalToPhoneConflictSummary: Int = R.id.actionFromPhoneConflictModalToPhoneConflictSummary
        @JvmField val actionFromPhoneConflictSummaryToG7AndroidSafetyDialog: Int = R.id.actionFromPhoneConflictSummaryToG7AndroidSafetyDialog
        @JvmField val actionFromPhoneConflictSummaryToPhoneConflictDetail: Int = R.id.actionFromPhoneConflictSummaryToPhoneConflictDetail
        @JvmField val actionFromPrimeDetectionInformationToWhatsPrimeDialog: Int = R.id.actionFromPrimeDetectionInformationToWhatsPrimeDialog
        @JvmField val actionFromPrimeDetectionInformationToWhyUsePrimeDialog: Int = R.id.actionFromPrimeDetectionInformationToWhyUsePrimeDialog
        @JvmField val actionFromPrimeDetectionOptionOffToSetupComplete: Int = R.id.actionFromPrimeDetectionOptionOffToSetupComplete
        @JvmField val actionFromPrimeDetectionOptionOnToSetupComplete: Int = R.id.actionFromPrimeDetectionOptionOnToSetupComplete
        @JvmField val actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff: Int = R.id.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff
        @JvmField val actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn: Int = R.id.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn
        @JvmField val actionFromPrimeDetectionToPrimeDialog: Int = R.id.actionFromPrimeDetectionToPrimeDialog
        @JvmField val actionFromPrimeDetectionToPrimeOption: Int = R.id.actionFromPrimeDetectionToPrimeOption
        @JvmField val actionFromPrimeOptionToPrimeOff: Int = R.id.actionFromPrimeOptionToPrimeOff
        @JvmField val actionFromPrimeOptionToPrimeOn: Int = R.id.actionFromPrimeOptionToPrimeOn
        @JvmField val actionFromPrimeSettingsToPrimeGapDialog: Int = R.id.actionFromPrimeSettingsToPrimeGapDialog
        @JvmField val actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog: Int = R.id.actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog
        @JvmField val actionFromPrimingToEditNameDeviceDialog: Int = R.id.actionFromPrimingToEditNameDeviceDialog
        @JvmField val actionFromPrimingToPrimeDetectionDialog: Int = R.id.actionFromPrimingToPrimeDetectionDialog
        @JvmField val actionFromReadyToScanNovoPenDialogToDeviceDetailsSourceTrendGraph: Int = R.id.actionFromReadyToScanNovoPenDialogToDeviceDetailsSourceTrendGraph
        @JvmField val actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceDeviceDetails: Int = R.id.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceDeviceDetails
        @JvmField val actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceTrendGraph: Int = R.id.actionFromReadyToScanNovoPenDialogToSyncDoseScanErrorsSourceTrendGraph
        @JvmField val actionFromReadyToScanNovoPenToSyncDosesBasicInformation: Int = R.id.actionFromReadyToScanNovoPenToSyncDosesBasicInformation
        @JvmField val actionFromRemoveAllDevicesToConnectionsTab: Int = R.id.actionFromRemoveAllDevicesToConnectionsTab
        @JvmField val actionFromRemoveDeviceToConnectionScreen: Int = R.id.actionFromRemoveDeviceToConnectionScreen
        @JvmField val actionFromRepairPenOverviewToCancelRepairPenDialog: Int = R.id.actionFromRepairPenOverviewToCancelRepairPenDialog
        @JvmField val actionFromRepairPenOverviewToG7PensOnBoardingPairToApp: Int = R.id.actionFromRepairPenOverviewToG7PensOnBoardingPairToApp
        @JvmField val actionFromResetAlertSettingsDialogToAlertSettings: Int = R.id.actionFromResetAlertSettingsDialogToAlertSettings
        @JvmField val actionFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings: Int = R.id.actionFromResetPrimeDetectionOptionOffToResetPrimeDetectionSettings
        @JvmField val actionFromResetPrimeDetectionOptionOnToPrimeDetectionSettingsFragment: Int = R.id.actionFromResetPrimeDetectionOptionOnToPrimeDetectionSettingsFragment
        @JvmField val actionFromRisingFastAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromRisingFastAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromRisingFastAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromRisingFastAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromRisingFastSettingsToThresholdPicker: Int = R.id.actionFromRisingFastSettingsToThresholdPicker
        @JvmField val actionFromSafetyDialogToG7AndroidSafety: Int = R.id.actionFromSafetyDialogToG7AndroidSafety
        @JvmField val actionFromSearchingDialogForPenToErrorsDialog: Int = R.id.actionFromSearchingDialogForPenToErrorsDialog
        @JvmField val actionFromSearchingDialogForPenToSuccessfullyRePairedScreen: Int = R.id.actionFromSearchingDialogForPenToSuccessfullyRePairedScreen
        @JvmField val actionFromSearchingForPenToInsulinPenCancelSetup: Int = R.id.actionFromSearchingForPenToInsulinPenCancelSetup
        @JvmField val actionFromSearchingForPenToSuccessfullyRePairedScreen: Int = R.id.actionFromSearchingForPenToSuccessfullyRePairedScreen
        @JvmField val actionFromSearchingPairingTroubleshootingTipsToOnboardingAttachPen: Int = R.id.actionFromSearchingPairingTroubleshootingTipsToOnboardingAttachPen
        @JvmField val actionFromSearchingPairingTroubleshootingTipsToPairApp: Int = R.id.actionFromSearchingPairingTroubleshootingTipsToPairApp
        @JvmField val actionFromSearchingToSearchingPairingTroubleShootingScreen: Int = R.id.actionFromSearchingToSearchingPairingTroubleShootingScreen
        @JvmField val actionFromSearchingWithPenSettingsToSuccessfullyRePairedInsulinPenScreen: Int = R.id.actionFromSearchingWithPenSettingsToSuccessfullyRePairedInsulinPenScreen
        @JvmField val actionFromSecondaryAlertDetailsToDeleteProfileDialog: Int = R.id.actionFromSecondaryAlertDetailsToDeleteProfileDialog
        @JvmField val actionFromSelectInsulinTypeNovoPenToCancelEditDoseDialog: Int = R.id.actionFromSelectInsulinTypeNovoPenToCancelEditDoseDialog
        @JvmField val actionFromSelectInsulinTypeNovoPenToCancelSetupBeforePairing: Int = R.id.actionFromSelectInsulinTypeNovoPenToCancelSetupBeforePairing
        @JvmField val actionFromSelectInsulinTypeNovoPenToConnections: Int = R.id.actionFromSelectInsulinTypeNovoPenToConnections
        @JvmField val actionFromSelectInsulinTypeNovoPenToInsulinBrandNotListed: Int = R.id.actionFromSelectInsulinTypeNovoPenToInsulinBrandNotListed
        @JvmField val actionFromSelectInsulinTypeNovoPenToScanPenInstructions: Int = R.id.actionFromSelectInsulinTypeNovoPenToScanPenInstructions
        @JvmField val actionFromSelectNovoPenTypeToCancelSetupBeforePairing: Int = R.id.actionFromSelectNovoPenTypeToCancelSetupBeforePairing
        @JvmField val actionFromSelectNovoPenTypeToSelectInsulinTypeNovoPen: Int = R.id.actionFromSelectNovoPenTypeToSelectInsulinTypeNovoPen
        @JvmField val actionFromSelectUomToConfirmUom: Int = R.id.actionFromSelectUomToConfirmUom
        @JvmField val actionFromSelectUomToContactTechnicalSupport: Int = R.id.actionFromSelectUomToContactTechnicalSupport
        @JvmField val actionFromSensorCorValidationToCorCheckSensorRemovalView: Int = R.id.actionFromSensorCorValidationToCorCheckSensorRemovalView
        @JvmField val actionFromSensorCorValidationToFendariaWebView: Int = R.id.actionFromSensorCorValidationToFendariaWebView
        @JvmField val actionFromSensorCorValidationToGlucoseTab: Int = R.id.actionFromSensorCorValidationToGlucoseTab
        @JvmField val actionFromSensorCorValidationToSensorPairingFlow: Int = R.id.actionFromSensorCorValidationToSensorPairingFlow
        @JvmField val actionFromSensorDetailsViewToCancelSearchScreen: Int = R.id.actionFromSensorDetailsViewToCancelSearchScreen
        @JvmField val actionFromSensorDetailsViewToDisplayDevicesModal: Int = R.id.actionFromSensorDetailsViewToDisplayDevicesModal
        @JvmField val actionFromSensorDetailsViewToEditPairingCode: Int = R.id.actionFromSensorDetailsViewToEditPairingCode
        @JvmField val actionFromSensorDetailsViewToPairingCodeEntryModal: Int = R.id.actionFromSensorDetailsViewToPairingCodeEntryModal
        @JvmField val actionFromSensorDetailsViewToSensorPairingFlow: Int = R.id.actionFromSensorDetailsViewToSensorPairingFlow
        @JvmField val actionFromSensorDetailsViewToSensorPairingFlowCompose: Int = R.id.actionFromSensorDetailsViewToSensorPairingFlowCompose
        @JvmField val actionFromSensorDetailsViewToStopSensorScreen: Int = R.id.actionFromSensorDetailsViewToStopSensorScreen
        @JvmField val actionFromSensorInsertionInstructionsToInsertNewSensor: Int = R.id.actionFromSensorInsertionInstructionsToInsertNewSensor
        @JvmField val actionFromSensorInsertionInstructionsToInsertToPair: Int = R.id.actionFromSensorInsertionInstructionsToInsertToPair
        @JvmField val actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp: Int = R.id.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
        @JvmField val actionFromSensorInsertionInstructionsToProfileHowTo: Int = R.id.actionFromSensorInsertionInstructionsToProfileHowTo
        @JvmField val actionFromSensorInsertionInstructionsToStartNewSensor: Int = R.id.actionFromSensorInsertionInstructionsToStartNewSensor
        @JvmField val actionFromSensorNumberOverviewToEditPairingCode: Int = R.id.actionFromSensorNumberOverviewToEditPairingCode
        @JvmField val actionFromSensorNumberOverviewToInsertNewSensor: Int = R.id.actionFromSensorNumberOverviewToInsertNewSensor
        @JvmField val actionFromSensorNumberOverviewToSensorCorBlocking: Int = R.id.actionFromSensorNumberOverviewToSensorCorBlocking
        @JvmField val actionFromSensorNumberOverviewToSensorReadings: Int = R.id.actionFromSensorNumberOverviewToSensorReadings
        @JvmField val actionFromSensorRemovalToFAQWebview: Int = R.id.actionFromSensorRemovalToFAQWebview
        @JvmField val actionFromSensorTypeMismatchToGlucoseTab: Int = R.id.actionFromSensorTypeMismatchToGlucoseTab
        @JvmField val actionFromSensorTypeMismatchToHowToFindSensor: Int = R.id.actionFromSensorTypeMismatchToHowToFindSensor
        @JvmField val actionFromSensorTypeMismatchToSensorWearSite: Int = R.id.actionFromSensorTypeMismatchToSensorWearSite
        @JvmField val actionFromSettingsToAbout: Int = R.id.actionFromSettingsToAbout
        @JvmField val actionFromSettingsToAccount: Int = R.id.actionFromSettingsToAccount
        @JvmField val actionFromSettingsToAlerts: Int = R.id.actionFromSettingsToAlerts
        @JvmField val actionFromSettingsToAlertsInfo: Int = R.id.actionFromSettingsToAlertsInfo
        @JvmField val actionFromSettingsToContact: Int = R.id.actionFromSettingsToContact
        @JvmField val actionFromSettingsToG7PhoneSafety: Int = R.id.actionFromSettingsToG7PhoneSafety
        @JvmField val actionFromSettingsToGlucoseTab: Int = R.id.actionFromSettingsToGlucoseTab
        @JvmField val actionFromSettingsToHelp: Int = R.id.actionFromSettingsToHelp
        @JvmField val actionFromSettingsToMessageCenter: Int = R.id.actionFromSettingsToMessageCenter
        @JvmField val actionFromSettingsToPririmexFeedback: Int = R.id.actionFromSettingsToPririmexFeedback
        @JvmField val actionFromSettingsToSupportHelp: Int = R.id.actionFromSettingsToSupportHelp
        @JvmField val actionFromSettingsToTargetRangeTab: Int = R.id.actionFromSettingsToTargetRangeTab
        @JvmField val actionFromSettingsToTrendGraphSettings: Int = R.id.actionFromSettingsToTrendGraphSettings
        @JvmField val actionFromShareConsentToShareInternet: Int = R.id.actionFromShareConsentToShareInternet
        @JvmField val actionFromShareDataSharingToShareNotifications: Int = R.id.actionFromShareDataSharingToShareNotifications
        @JvmField val actionFromShareFollowerDetailsEditNicknameToFollowerDetails: Int = R.id.actionFromShareFollowerDetailsEditNicknameToFollowerDetails
        @JvmField val actionFromShareFollowerDetailsToShareHome: Int = R.id.actionFromShareFollowerDetailsToShareHome
        @JvmField val actionFromShareGetStartedToShareInternet: Int = R.id.actionFromShareGetStartedToShareInternet
        @JvmField val actionFromShareHomeScreenToShareInviteFollowerFlow: Int = R.id.actionFromShareHomeScreenToShareInviteFollowerFlow
        @JvmField val actionFromShareHomeToConnectionScreen: Int = R.id.actionFromShareHomeToConnectionScreen
        @JvmField val actionFromShareHomeToNoFollowersScreen: Int = R.id.actionFromShareHomeToNoFollowersScreen
        @JvmField val actionFromShareHomeToShareFollowerDetails: Int = R.id.actionFromShareHomeToShareFollowerDetails
        @JvmField val actionFromShareHomeToShareStatus: Int = R.id.actionFromShareHomeToShareStatus
        @JvmField val actionFromShareInternetToShareInviteFollower: Int = R.id.actionFromShareInternetToShareInviteFollower
        @JvmField val actionFromShareInviteFollowerToShareDataSharing: Int = R.id.actionFromShareInviteFollowerToShareDataSharing
        @JvmField val actionFromShareNoFollowersToShareInviteFollowerFlow: Int = R.id.actionFromShareNoFollowersToShareInviteFollowerFlow
        @JvmField val actionFromShareNotificationToShareHome: Int = R.id.actionFromShareNotificationToShareHome
        @JvmField val actionFromShareOnboardingGetStartedToShareOnboardingConsent: Int = R.id.actionFromShareOnboardingGetStartedToShareOnboardingConsent
        @JvmField val actionFromShareOnboardingNotificationsToConnectionsScreen: Int = R.id.actionFromShareOnboardingNotificationsToConnectionsScreen
        @JvmField val actionFromShareOnboardingNotificationsToDataSharingFragment: Int = R.id.actionFromShareOnboardingNotificationsToDataSharingFragment
        @JvmField val actionFromShareOnboardingNotificationsToShareInviteFollowerFragment: Int = R.id.actionFromShareOnboardingNotificationsToShareInviteFollowerFragment
        @JvmField val actionFromShareReviewToInviteFollower: Int = R.id.actionFromShareReviewToInviteFollower
        @JvmField val actionFromShareReviewToShareFollowerDetails: Int = R.id.actionFromShareReviewToShareFollowerDetails
        @JvmField val actionFromShareReviewToShareHome: Int = R.id.actionFromShareReviewToShareHome
        @JvmField val actionFromShareStatusToConnectionScreen: Int = R.id.actionFromShareStatusToConnectionScreen
        @JvmField val actionFromSignalLossSettingsToDelayHoursMinutesSettings: Int = R.id.actionFromSignalLossSettingsToDelayHoursMinutesSettings
        @JvmField val actionFromSignalLossSettingsToQuietModesSilenceTimer: Int = R.id.actionFromSignalLossSettingsToQuietModesSilenceTimer
        @JvmField val actionFromSignalLossSettingsToQuietModesVibrateTimer: Int = R.id.actionFromSignalLossSettingsToQuietModesVibrateTimer
        @JvmField val actionFromStartNewSensorToSensorInsertionInstructions: Int = R.id.actionFromStartNewSensorToSensorInsertionInstructions
        @JvmField val actionFromStatusLogToLoggingTips: Int = R.id.actionFromStatusLogToLoggingTips
        @JvmField val actionFromStopSensorScreenToSensorDetailsScreen: Int = R.id.actionFromStopSensorScreenToSensorDetailsScreen
        @JvmField val actionFromStopSensorScreenToSensorRemovalScreen: Int = R.id.actionFromStopSensorScreenToSensorRemovalScreen
        @JvmField val actionFromStopSensorScreenToStartNewSensorScreen: Int = R.id.actionFromStopSensorScreenToStartNewSensorScreen
        @JvmField val actionFromStopSensorScreenToStartOverviewSensorScreen: Int = R.id.actionFromStopSensorScreenToStartOverviewSensorScreen
        @JvmField val actionFromSuccessfullyRePairedToG7pensActiveDevices: Int = R.id.actionFromSuccessfullyRePairedToG7pensActiveDevices
        @JvmField val actionFromSupportHelpInsertionToSupportHelpSensor: Int = R.id.actionFromSupportHelpInsertionToSupportHelpSensor
        @JvmField val actionFromSupportHelpSettingsToSupportHelpGetToKnowYourApp: Int = R.id.actionFromSupportHelpSettingsToSupportHelpGetToKnowYourApp
        @JvmField val actionFromSupportHelpSettingsToUserGuide: Int = R.id.actionFromSupportHelpSettingsToUserGuide
        @JvmField val actionFromSupportHelpToCgmSafetyStatements: Int = R.id.actionFromSupportHelpToCgmSafetyStatements
        @JvmField val actionFromSupportHelpToFindAnswers: Int = R.id.actionFromSupportHelpToFindAnswers
        @JvmField val actionFromSupportHelpToSensorInsertion: Int = R.id.actionFromSupportHelpToSensorInsertion
        @JvmField val actionFromSupportHelpToSensorRemovalDialog: Int = R.id.actionFromSupportHelpToSensorRemovalDialog
        @JvmField val actionFromSyncDoseScanErrorsToCustomizeYourPen: Int = R.id.actionFromSyncDoseScanErrorsToCustomizeYourPen
        @JvmField val actionFromSyncDoseScanErrorsToNovoOnboarding: Int = R.id.actionFromSyncDoseScanErrorsToNovoOnboarding
        @JvmField val actionFromSyncDosesBasicConfirmationToConnectionScreen: Int = R.id.actionFromSyncDosesBasicConfirmationToConnectionScreen
        @JvmField val actionFromSyncDosesBasicConfirmationToG7PensSyncDosesEditDate: Int = R.id.actionFromSyncDosesBasicConfirmationToG7PensSyncDosesEditDate
        @JvmField val actionFromSyncDosesBasicConfirmationToGlucoseTabScreen: Int = R.id.actionFromSyncDosesBasicConfirmationToGlucoseTabScreen
        @JvmField val actionFromTabGlucoseToTransmitterPairingHelp: Int = R.id.actionFromTabGlucoseToTransmitterPairingHelp
        @JvmField val actionFromTargetRangeUpdateToTargetRangeSettings: Int = R.id.actionFromTargetRangeUpdateToTargetRangeSettings
        @JvmField val actionFromTechnicalAlertsSettingsToQuietModesSilenceTimer: Int = R.id.actionFromTechnicalAlertsSettingsToQuietModesSilenceTimer
        @JvmField val actionFromTechnicalAlertsSettingsToQuietModesVibrateTimer: Int = R.id.actionFromTechnicalAlertsSettingsToQuietModesVibrateTimer
        @JvmField val actionFromTransmitterAlreadyPairedToGlucoseTab: Int = R.id.actionFromTransmitterAlreadyPairedToGlucoseTab
        @JvmField val actionFromTransmitterPairingHelpToCancelSearchDialog: Int = R.id.actionFromTransmitterPairingHelpToCancelSearchDialog
        @JvmField val actionFromTransmitterPairingHelpToCheckPairingCode: Int = R.id.actionFromTransmitterPairingHelpToCheckPairingCode
        @JvmField val actionFromTransmitterPairingHelpToEditPairingCode: Int = R.id.actionFromTransmitterPairingHelpToEditPairingCode
        @JvmField val actionFromTransmitterPairingHelpToInsertSensorToPair: Int = R.id.actionFromTransmitterPairingHelpToInsertSensorToPair
        @JvmField val actionFromTransmitterPairingHelpToKeepPhoneClose: Int = R.id.actionFromTransmitterPairingHelpToKeepPhoneClose
        @JvmField val actionFromTransmitterPairingHelpToMoveAway: Int = R.id.actionFromTransmitterPairingHelpToMoveAway
        @JvmField val actionFromTrendGraphLandscapeFragmentToLandscapeTooltip: Int = R.id.actionFromTrendGraphLandscapeFragmentToLandscapeTooltip
        @JvmField val actionFromTrendGraphLandscapeTooltipToGlucoseScreenFragment: Int = R.id.actionFromTrendGraphLandscapeTooltipToGlucoseScreenFragment
        @JvmField val actionFromTrendGraphSettingsToLastSyncedAboutScreen: Int = R.id.actionFromTrendGraphSettingsToLastSyncedAboutScreen
        @JvmField val actionFromTrendGraphToReadyToSyncDoses: Int = R.id.actionFromTrendGraphToReadyToSyncDoses
        @JvmField val actionFromTroubleshootingScreenToHealthConnectDetails: Int = R.id.actionFromTroubleshootingScreenToHealthConnectDetails
        @JvmField val actionFromTroubleshootingTipsToIdG7pensCheckAttachmentLillyTempo: Int = R.id.actionFromTroubleshootingTipsToIdG7pensCheckAttachmentLillyTempo
        @JvmField val actionFromUomHomeToConfirmForcedUom: Int = R.id.actionFromUomHomeToConfirmForcedUom
        @JvmField val actionFromUomHomeToSelectUom: Int = R.id.actionFromUomHomeToSelectUom
        @JvmField val actionFromUrgentLowAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromUrgentLowAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromUrgentLowAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromUrgentLowAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromUrgentLowSoonAlertSettingsToQuietModesSilenceTimer: Int = R.id.actionFromUrgentLowSoonAlertSettingsToQuietModesSilenceTimer
        @JvmField val actionFromUrgentLowSoonAlertSettingsToQuietModesVibrateTimer: Int = R.id.actionFromUrgentLowSoonAlertSettingsToQuietModesVibrateTimer
        @JvmField val actionFromWebViewDialogToHowTo: Int = R.id.actionFromWebViewDialogToHowTo
        @JvmField val actionG7pensFragmentFindingSpotInstructionsNovoPenToCancelSetupBeforePairing: Int = R.id.actionG7pensFragmentFindingSpotInstructionsNovoPenToCancelSetupBeforePairing
        @JvmField val actionG7pensFragmentFindingSpotInstructionsNovoPenToReadyToScan: Int = R.id.actionG7pensFragmentFindingSpotInstructionsNovoPenToReadyToScan
        @JvmField val actionG7pensFragmentFindingSpotInstructionsNovoPenToTroubleshootingTips: Int = R.id.actionG7pensFragmentFindingSpotInstructionsNovoPenToTroubleshootingTips
        @JvmField val actionG7pensFragmentOnboardingEditDeviceNameToG7pensExitActiveDeviceRenameAlertDialog: Int = R.id.actionG7pensFragmentOnboardingEditDeviceNameToG7pensExitActiveDeviceRenameAlertDialog
        @JvmField val actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices: Int = R.id.actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices
        @JvmField val actionGoToInAppAlertSensorExpiration: Int = R.id.actionGoToInAppAlertSensorExpiration
        @JvmField val actionIdBtoBtoCardToLogDoseFragment: Int = R.id.actionIdBtoBtoCardToLogDoseFragment
        @JvmField val actionIdBtoLogDoseBottomSheetToLogDoseFragment: Int = R.id.actionIdBtoLogDoseBottomSheetToLogDoseFragment
        @JvmField val actionIdBtoLogDoseFragmentToEventsTab: Int = R.id.actionIdBtoLogDoseFragmentToEventsTab
        @JvmField val actionIdBtoReminderAlertToIdBtoTerminationFragment: Int = R.id.actionIdBtoReminderAlertToIdBtoTerminationFragment
        @JvmField val actionIdConnectionsScreenToG7pensActiveDeviceDetails: Int = R.id.actionIdConnectionsScreenToG7pensActiveDeviceDetails
        @JvmField val actionIdConnectionsScreenToG7pensRepairWhenUninstalledApp: Int = R.id.actionIdConnectionsScreenToG7pensRepairWhenUninstalledApp
        @JvmField val actionIdDisplayDevicesToGlucoseTab: Int = R.id.actionIdDisplayDevicesToGlucoseTab
        @JvmField val actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails: Int = R.id.actionIdExitActiveDeviceRenameAlertDialogToIdG7pensActiveDeviceDetails
        @JvmField val actionIdG7pensActiveDeviceDetailsToIdEditDeviceNameDialog: Int = R.id.actionIdG7pensActiveDeviceDetailsToIdEditDeviceNameDialog
        @JvmField val actionIdG7pensRepairWhenUninstalledAppToG7PensOnBoardingPairToApp: Int = R.id.actionIdG7pensRepairWhenUninstalledAppToG7PensOnBoardingPairToApp
        @JvmField val actionIdG7pensRepairWhenUninstalledAppToG7pensRepairRemoveDevice: Int = R.id.actionIdG7pensRepairWhenUninstalledAppToG7pensRepairRemoveDevice
        @JvmField val actionIdHowToSensorReadingsTVDialogToSensorReadingsTVDialog2: Int = R.id.actionIdHowToSensorReadingsTVDialogToSensorReadingsTVDialog2
        @JvmField val actionIdHowToSensorReadingsTVialog2ToSensorReadingsTVDialog3: Int = R.id.actionIdHowToSensorReadingsTVialog2ToSensorReadingsTVDialog3
        @JvmField val actionIdWhenToUseYourBloodGlucoseMeterTVDialog2ToIdHowTo: Int = R.id.actionIdWhenToUseYourBloodGlucoseMeterTVDialog2ToIdHowTo
        @JvmField val actionIdWhenToUseYourBloodGlucoseMeterTVDialog3ToIdHowTo: Int = R.id.actionIdWhenToUseYourBloodGlucoseMeterTVDialog3ToIdHowTo
        @JvmField val actionIdWhenToUseYourBloodGlucoseMeterTVDialogToIdWhenToUseYourBloodGlucoseMeterTVDialog2: Int = R.id.actionIdWhenToUseYourBloodGlucoseMeterTVDialogToIdWhenToUseYourBloodGlucoseMeterTVDialog2
        @JvmField val actionLoginLocationToCoarseLocationDeniedDialog: Int = R.id.actionLoginLocationToCoarseLocationDeniedDialog
        @JvmField val actionLoginLocationToCoarseLocationOffHelpDialog: Int = R.id.actionLoginLocationToCoarseLocationOffHelpDialog
        @JvmField val actionOnboardBatteryOptimizationToEnableNotifications: Int = R.id.actionOnboardBatteryOptimizationToEnableNotifications
        @JvmField val actionOnboardPermissionDialogToOnboardingEnableNotifications: Int = R.id.actionOnboardPermissionDialogToOnboardingEnableNotifications
        @JvmField val actionOnboardingAlertsTVToOnboardingAlerts: Int = R.id.actionOnboardingAlertsTVToOnboardingAlerts
        @JvmField val actionOnboardingAlertsTVToOnboardingAlertsTV2: Int = R.id.actionOnboardingAlertsTVToOnboardingAlertsTV2
        @JvmField val actionOnboardingAlertsToOnboardingAlertsTV: Int = R.id.actionOnboardingAlertsToOnboardingAlertsTV
        @JvmField val actionOnboardingPairingWearableToPairingWearableHelp: Int = R.id.actionOnboardingPairingWearableToPairingWearableHelp
        @JvmField val actionOnboardingSensorInsertionInstructionsToSensorPairingWearable: Int = R.id.actionOnboardingSensorInsertionInstructionsToSensorPairingWearable
        @JvmField val actionPairingPhotoEntryToAddTransmitter: Int = R.id.actionPairingPhotoEntryToAddTransmitter
        @JvmField val actionPairingPhotoEntryToPairingConnecting: Int = R.id.actionPairingPhotoEntryToPairingConnecting
        @JvmField val actionPairingPhotoEntryToPairingSelection: Int = R.id.actionPairingPhotoEntryToPairingSelection
        @JvmField val actionSensorReadingsTVDialog2ToIdHowTo: Int = R.id.actionSensorReadingsTVDialog2ToIdHowTo
        @JvmField val actionSensorReadingsTVDialog3ToIdHowTo: Int = R.id.actionSensorReadingsTVDialog3ToIdHowTo
        @JvmField val actionSensorRemovalToSensorDetails: Int = R.id.actionSensorRemovalToSensorDetails
        @JvmField val actionSensorRemovalToSensorPairing: Int = R.id.actionSensorRemovalToSensorPairing
        @JvmField val actionSensorRemovalToSensorPairingCompose: Int = R.id.actionSensorRemovalToSensorPairingCompose
        @JvmField val actionShowDisplayDevices: Int = R.id.actionShowDisplayDevices
        @JvmField val actionStartNewSensorToSensorPairing: Int = R.id.actionStartNewSensorToSensorPairing
        @JvmField val actionTabGlucoseToCoarseLocationDeniedDialog: Int = R.id.actionTabGlucoseToCoarseLocationDeniedDialog
        @JvmField val actionTabGlucoseToCoarseLocationOffHelpDialog: Int = R.id.actionTabGlucoseToCoarseLocationOffHelpDialog
        @JvmField val actionTabOnboardingBluetoothPermissionsOffDialog: Int = R.id.actionTabOnboardingBluetoothPermissionsOffDialog
        @JvmField val actionToDashboard: Int = R.id.actionToDashboard
        @JvmField val actionToPensAutomaticLoggingTips: Int = R.id.actionToPensAutomaticLoggingTips
        @JvmField val actionToSecondaryProfileDetails: Int = R.id.actionToSecondaryProfileDetails
        @JvmField val actionToSettings: Int = R.id.actionToSettings
        @JvmField val actionTurnOnToAllowLocationPermissionFragment: Int = R.id.actionTurnOnToAllowLocationPermissionFragment
        @JvmField val ActionOnboardBatteryOptimizationToEnableNotifications: Int = R.id.actionOnboardBatteryOptimizationToEnableNotifications
    }
}
