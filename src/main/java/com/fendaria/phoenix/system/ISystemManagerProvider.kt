/*
 * Hands out Android system services (activity, connectivity, power, alarm, battery and
 * notification managers) plus an IAudioManager and an AudioFocusRequest, so callers such as
 * MediaHandler get them from one injected provider.
 */
package com.fendaria.phoenix.system

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.media.AudioFocusRequest
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.PowerManager
import app.ui.MarkerAnnotation
import com.fendaria.phoenix.system.audiomanager.IAudioManager

@MarkerAnnotation
interface ISystemManagerProvider {

    fun activityManager(): ActivityManager

    /**
     * Returns the project's IAudioManager, not android.media.AudioManager; MediaHandler reads it
     * once during construction.
     */
    fun audioManager(): IAudioManager

    fun audioFocusRequest(): AudioFocusRequest

    fun connectivityManager(): ConnectivityManager

    fun powerManager(): PowerManager

    fun alarmManager(): AlarmManager

    fun batteryManager(): BatteryManager

    fun notificationManager(): NotificationManager
}
