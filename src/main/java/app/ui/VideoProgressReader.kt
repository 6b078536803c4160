/*
 * Returns the VideoView's duration first, then its current playback position.
 */
package app.ui

import android.widget.VideoView

class VideoProgressReader(private val view: VideoView) {
    suspend fun read(): Pair<Int, Int> {
return Pair(view.duration, view.currentPosition)
}
}
