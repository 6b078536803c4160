/*
 * Plays raw sound resources one at a time, each through a fresh MediaPlayer.
 */
package com.fendaria.dexcomone.media

import android.media.MediaPlayer

import androidx.annotation.RawRes

import app.ui.AppContextHolder

class AlertPlayer(private val factory: AppContextHolder) {
    private var mediaPlayer: MediaPlayer? = null

    fun playSound(@RawRes resId: Int) {
        // Frees the previous player so only one sound plays.
        stopSound()
        mediaPlayer = MediaPlayer.create(factory.context, resId)
        mediaPlayer?.start()
    }

    fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
