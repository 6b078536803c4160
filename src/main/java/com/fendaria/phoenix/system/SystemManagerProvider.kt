package com.fendaria.phoenix.system

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.PowerManager
import app.ui.ReflectiveAudioManager
import com.fendaria.phoenix.system.audiomanager.IAudioManager

/**
 * The phone's system services, as the alarms, the alert player and the connectivity checks use them, each looked up
 * once from the application context. The audio focus request is the one the alert player holds while an alert
 * sounds: transient focus for an alarm, which lowers what else plays.
 */
class SystemManagerProvider(private val context: Context) : ISystemManagerProvider {

    private val audioManager: IAudioManager by lazy { ReflectiveAudioManager(context) }

    override fun activityManager(): ActivityManager = service(ActivityManager::class.java)

    override fun audioManager(): IAudioManager = audioManager

    override fun audioFocusRequest(): AudioFocusRequest =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()

    override fun connectivityManager(): ConnectivityManager = service(ConnectivityManager::class.java)

    override fun powerManager(): PowerManager = service(PowerManager::class.java)

    override fun alarmManager(): AlarmManager = service(AlarmManager::class.java)

    override fun batteryManager(): BatteryManager = service(BatteryManager::class.java)

    override fun notificationManager(): NotificationManager = service(NotificationManager::class.java)

    private fun <T> service(type: Class<T>): T =
        checkNotNull(context.getSystemService(type)) { type.simpleName }
}
