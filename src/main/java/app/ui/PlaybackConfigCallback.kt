/*
 * Subclasses the audio playback callback but only forwards configuration changes to the base
 * implementation.
 */
package app.ui

import android.media.AudioManager
import android.media.AudioPlaybackConfiguration

class PlaybackConfigCallback : AudioManager.AudioPlaybackCallback() {

    override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>?) {
        super.onPlaybackConfigChanged(configs)
    }
}
