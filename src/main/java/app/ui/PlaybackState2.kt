/*
 * Bundles video playback settings with an optional VideoView; generated equality compares every
 * field.
 */
package app.ui

import android.widget.VideoView

data class PlaybackState2(
    val position: Int,
    val videoView: VideoView?,
    val playing: Boolean,
    val muted: Boolean,
    val volume: Float,
    val quality: Int,
    val repeatMode: Int,
    val fullscreen: Boolean
)
