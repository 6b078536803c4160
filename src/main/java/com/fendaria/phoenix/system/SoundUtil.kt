package com.fendaria.phoenix.system

import android.content.ContentResolver
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ui.SoundPlayRunnable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.system.audiomanager.IAudioManager

/**
 * The alert sounds the app plays itself, on the media handler's player thread: the sound scheduled to play
 * ([SoundPlayRunnable] plays it), its stop when the user answers the alert, the ringer mode to restore once the sound
 * is over ([ringerModeRunnable]), and the address of an alert sound, which the notification channels use as their
 * sound.
 */
class SoundUtil(val context: Context, val mediaHandler: MediaHandler) {

    val am: IAudioManager = mediaHandler.am

    /** Restores the ringer mode that was set aside to sound an alert; null while none is set aside. */
    var ringerModeRunnable: Runnable? = null

    private val handler = Handler(Looper.getMainLooper())

    private val playRunnable = SoundPlayRunnable(this)

    private var scheduledSound: AlertSound? = null

    /** The raw resource of [alertSound] in the app's package, as an android.resource address. */
    fun getAlertSoundURI(alertSound: AlertSound): Uri =
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(mediaHandler.packageName)
            .appendPath(mediaHandler.audioHandlerThread.soundResourceId(alertSound).toString())
            .build()

    /** Plays [alertSound] on the alarm stream after [delayMillis], in place of any sound scheduled before. */
    fun scheduleSound(alertSound: AlertSound, delayMillis: Long) {
        handler.removeCallbacks(playRunnable)
        scheduledSound = alertSound
        handler.postDelayed(playRunnable, delayMillis)
    }

    /** Stops the sound that plays or is scheduled and gives the phone back the ringer mode it had before. */
    fun stopSound() {
        handler.removeCallbacks(playRunnable)
        scheduledSound = null
        mediaHandler.stop()
        ringerModeRunnable?.let {
            handler.removeCallbacks(it)
            it.run()
        }
    }

    companion object {
        /** Plays the sound [soundUtil] has scheduled, once. */
        @JvmStatic
        fun runScheduledTask(soundUtil: SoundUtil) {
            val sound = soundUtil.scheduledSound ?: return
            soundUtil.scheduledSound = null
            soundUtil.mediaHandler.play(sound, AudioManager.STREAM_ALARM)
        }
    }
}
