/*
 * Wraps the system Vibrator: reports whether the device has one and fires a single 1.5-second
 * vibration at default amplitude.
 */
package com.fendaria.dexcomone.media

import android.annotation.SuppressLint
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class AlertVibrator(private val context: Context) {
    /**
     * Looked up on every call rather than cached.
     */
    private fun vibratorService(): Vibrator = context.getSystemService(Vibrator::class.java)!!

    fun isSupported(): Boolean = vibratorService().hasVibrator()

    @SuppressLint("InlinedApi")
    fun vibrate() {
        vibratorService().vibrate(VibrationEffect.createOneShot(1500L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
