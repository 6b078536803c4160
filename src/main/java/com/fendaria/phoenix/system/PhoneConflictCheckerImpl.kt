package com.fendaria.phoenix.system

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.ConflictType
import app.ui.FlagsState
import com.fendaria.common.locale.ILocaleHelper
import com.fendaria.common.model.ConflictDetail
import com.fendaria.common.model.ConflictDetailType
import java.util.Locale

/**
 * The phone settings that keep the app's alerts from reaching the user, read from the phone: notifications
 * turned off for the app, battery optimization or background restriction of the app, Do Not Disturb, and a phone
 * language other than the first one the app supports. Each check publishes the settings as a [FlagsState]; the
 * user's acknowledgements of a conflict are kept in the app's preferences.
 */
class PhoneConflictCheckerImpl(
    private val context: Context,
    private val localeHelper: ILocaleHelper
) : PhoneConflictChecker() {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val state = MutableLiveData(read())

    private val alertState = MutableLiveData<FlagsState>(state.value)

    private val allowSnackbar = MutableLiveData(false)

    private val skip = MutableLiveData(ConflictType.None)

    override val systemState: LiveData<FlagsState> = state

    override val alertSystemState: LiveData<FlagsState> = alertState

    override val conflictDetails: LiveData<List<ConflictDetail>> = state.map { details(it) }

    override val conflictCount: LiveData<Int> = conflictDetails.map { it.size }

    override val hasConflicts: LiveData<Boolean> = conflictCount.map { it > 0 }

    override val showConflictAlertSnackbar: LiveData<Boolean> = allowSnackbar

    override val skipSummary: LiveData<ConflictType> = skip

    private val blockable: LiveData<Boolean> = state.map { isBlockable(it) }

    override val isAlarmsOff: Boolean
        get() = current().alertsDisabled

    override val isAlertStateBad: Boolean
        get() = current().badAlertingState

    override val isCurrentLanguageUnsupported: Boolean
        get() = Locale.getDefault().language != localeHelper.getFirstSupportedLanguage().language

    /** Reads the phone's settings again and publishes them. */
    override fun checkPhoneConflicts() {
        val flags = read()
        state.postValue(flags)
        alertState.postValue(flags)
    }

    /** A watch has none of the phone's settings that the checks read. */
    override fun isAppInstalledOnPhone(): Boolean =
        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)

    override fun hasBlockablePhoneConflicts(): Boolean = isBlockable(current())

    override fun hasBlockablePhoneConflictsLiveData(): LiveData<Boolean> = blockable

    /** Publishes the last settings read again, so that the screens that observe them show them (again). */
    override fun triggerAllAlertLiveData(isCurrentAppVisitedBefore: Boolean) {
        val flags = current()
        alertState.postValue(flags)
        if (isCurrentAppVisitedBefore) {
            skip.postValue(firstConflict(flags))
        }
    }

    override suspend fun isAcknowledgePhoneConflictBadAlertState(): Boolean = preferences.getBoolean(ACK_BAD_ALERT_STATE, false)

    override suspend fun isAcknowledgePhoneConflictBatteryOptimization(): Boolean = preferences.getBoolean(ACK_BATTERY_OPTIMIZATION, false)

    override suspend fun isAcknowledgePhoneConflictNotification(): Boolean = preferences.getBoolean(ACK_NOTIFICATION, false)

    override suspend fun isAcknowledgePhoneConflictSnackbar(): Boolean = preferences.getBoolean(ACK_SNACKBAR, false)

    override suspend fun setAcknowledgePhoneConflictBadAlertState(isAcknowledgePhoneConflictBadAlertState: Boolean) {
        preferences.edit().putBoolean(ACK_BAD_ALERT_STATE, isAcknowledgePhoneConflictBadAlertState).apply()
    }

    override suspend fun setAcknowledgePhoneConflictBatteryOptimization(isAcknowledgePhoneConflictBatteryOptimization: Boolean) {
        preferences.edit().putBoolean(ACK_BATTERY_OPTIMIZATION, isAcknowledgePhoneConflictBatteryOptimization).apply()
    }

    override suspend fun setAcknowledgePhoneConflictNotification(isAcknowledgePhoneConflictNotification: Boolean) {
        preferences.edit().putBoolean(ACK_NOTIFICATION, isAcknowledgePhoneConflictNotification).apply()
    }

    override suspend fun setAcknowledgePhoneConflictSnackbar(isAcknowledgePhoneConflictSnackbar: Boolean) {
        preferences.edit().putBoolean(ACK_SNACKBAR, isAcknowledgePhoneConflictSnackbar).apply()
    }

    /** The snackbar that tells of a conflict shows while allowed and a conflict stands. */
    override suspend fun setAllowSnackbarToBeShown(isAllowSnackbarToBeShown: Boolean) {
        allowSnackbar.postValue(isAllowSnackbarToBeShown && details(current()).isNotEmpty())
    }

    private fun current(): FlagsState = state.value ?: read()

    private fun read(): FlagsState {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val powerManager = context.getSystemService(PowerManager::class.java)
        val activityManager = context.getSystemService(ActivityManager::class.java)
        return FlagsState(
            alertsDisabled = !NotificationManagerCompat.from(context).areNotificationsEnabled(),
            batteryOptimizing = powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.packageName),
            languageConflict = isCurrentLanguageUnsupported,
            doNotDisturbOn = notificationManager != null &&
                notificationManager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL,
            backgroundRestriction = activityManager != null && activityManager.isBackgroundRestricted,
            isDoNotDisturbAccessGranted = notificationManager != null && notificationManager.isNotificationPolicyAccessGranted
        )
    }

    /** Alerts that can't reach the user at all: notifications off, or alerts in a bad state. */
    private fun isBlockable(flags: FlagsState): Boolean = flags.alertsDisabled || flags.badAlertingState

    private fun firstConflict(flags: FlagsState): ConflictType = when {
        flags.alertsDisabled -> ConflictType.Notification
        flags.badAlertingState -> ConflictType.BadAlertState
        flags.batteryOptimizing -> ConflictType.BatteryOptimizing
        flags.languageConflict -> ConflictType.Language
        flags.doNotDisturbOn -> ConflictType.DoNotDisturb
        flags.appTimeChangeState -> ConflictType.TimeLoss
        flags.batteryConflict -> ConflictType.Battery
        else -> ConflictType.None
    }

    private fun details(flags: FlagsState): List<ConflictDetail> = buildList {
        if (flags.alertsDisabled) add(ConflictDetailType.NotificationOff)
        if (flags.backgroundRestriction) add(ConflictDetailType.BackgroundRestrictionOn)
        if (flags.batteryOptimizing) add(ConflictDetailType.BatteryOptimizationOn)
        if (flags.badAlertingState) add(ConflictDetailType.BadAlertState)
        if (flags.doNotDisturbOn && !flags.isDoNotDisturbAccessGranted) add(ConflictDetailType.DoNotDisturbPermissionOff)
        if (flags.appTimeChangeState) add(ConflictDetailType.AppTimeOff)
        if (flags.languageConflict) add(ConflictDetailType.LanguageUnsupported)
    }.map { ConflictDetail(shortText = "", longText = "", type = it) }

    private companion object {
        const val PREFERENCES = "phone_conflicts"
        const val ACK_BAD_ALERT_STATE = "acknowledged_bad_alert_state"
        const val ACK_BATTERY_OPTIMIZATION = "acknowledged_battery_optimization"
        const val ACK_NOTIFICATION = "acknowledged_notification"
        const val ACK_SNACKBAR = "acknowledged_snackbar"
    }
}
