package app.ui

import android.media.MediaPlayer
import com.fendaria.phoenix.system.MediaHandler

internal class AudioFocusReleaseListener(
    private val mediaHandler: MediaHandler,
    private val alertPlayer: AlertPlayerThread
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Give up audio focus and release the player once playback has finished
        mediaHandler.am.abandonAudioFocus(alertPlayer.audioFocusRequest)
        AlertPlayerThread.releasePlayer(alertPlayer)
    }


}
