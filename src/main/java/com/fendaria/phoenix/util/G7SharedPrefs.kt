package com.fendaria.phoenix.util

import android.content.Context
import android.content.SharedPreferences
import com.fendaria.dexcomone.Mockable

/** Small settings of the app that live in the app's shared preferences. */
@Mockable
open class G7SharedPrefs(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(G7SharedPrefs::class.java.name, Context.MODE_PRIVATE)

    /** Whether the high alert threshold still holds its default value. */
    val defaultHighAlertValue: Boolean
        @JvmName("defaultHighAlertValue") get() = getDefaultHighAlertValue()
    fun getDefaultHighAlertValue(): Boolean = prefs.getBoolean(KEY_DEFAULT_HIGH_ALERT_VALUE, true)
    fun setDefaultHighAlertValue(value: Boolean) = prefs.edit().putBoolean(KEY_DEFAULT_HIGH_ALERT_VALUE, value).apply()

    val isAppEducationCompleted: Boolean
        @JvmName("appEducationCompleted") get() = isAppEducationCompleted()
    fun isAppEducationCompleted(): Boolean = prefs.getBoolean(KEY_APP_EDUCATION_COMPLETED, false)
    fun setAppEducationCompleted(completed: Boolean) =
        prefs.edit().putBoolean(KEY_APP_EDUCATION_COMPLETED, completed).apply()

    fun getAppEducationProgress(): Float = prefs.getFloat(KEY_APP_EDUCATION_PROGRESS, 0f)
    fun setAppEducationProgress(progress: Float) = prefs.edit().putFloat(KEY_APP_EDUCATION_PROGRESS, progress).apply()

    fun getLastCompletedAppEducationScreenString(): String? = prefs.getString(KEY_LAST_COMPLETED_APP_EDUCATION_SCREEN, null)
    fun setLastCompletedAppEducationScreenString(lastCompletedAppEducationScreenString: String) =
        prefs.edit().putString(KEY_LAST_COMPLETED_APP_EDUCATION_SCREEN, lastCompletedAppEducationScreenString).apply()

    val isHealthConnectOnboarded: Boolean
        get() = prefs.getBoolean(KEY_HEALTH_CONNECT_ONBOARDED, false)
    fun setHealthConnectOnboarded(onboarded: Boolean) =
        prefs.edit().putBoolean(KEY_HEALTH_CONNECT_ONBOARDED, onboarded).apply()

    /** Whether the alert screens show the D1+ alert sounds. */
    val isScreenD1Plus: Boolean
        get() = prefs.getBoolean(KEY_SCREEN_D1_PLUS, false)

    fun getRecoverableErrorUrl(): String? = prefs.getString(KEY_RECOVERABLE_ERROR_URL, null)

    fun isTooltipAcknowledged(): Boolean = prefs.getBoolean(KEY_TOOLTIP_ACKNOWLEDGED, false)

    private companion object {
        const val KEY_DEFAULT_HIGH_ALERT_VALUE = "defaultHighAlertValue"
        const val KEY_APP_EDUCATION_COMPLETED = "appEducationCompleted"
        const val KEY_APP_EDUCATION_PROGRESS = "appEducationProgress"
        const val KEY_LAST_COMPLETED_APP_EDUCATION_SCREEN = "lastCompletedAppEducationScreen"
        const val KEY_HEALTH_CONNECT_ONBOARDED = "healthConnectOnboarded"
        const val KEY_SCREEN_D1_PLUS = "screenD1Plus"
        const val KEY_RECOVERABLE_ERROR_URL = "recoverableErrorUrl"
        const val KEY_TOOLTIP_ACKNOWLEDGED = "tooltipAcknowledged"
    }
}
