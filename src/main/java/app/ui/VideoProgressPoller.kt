/*
 * Updates a Compose MutableState with progress, position and duration, reading the video view on
 * the IO dispatcher every 100 ms. The loop ends once the state is neither playing nor complete
 * with progress below 1.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Polls the video position every 100ms while playing, or while complete with progress still below 1. */
object VideoProgressPoller {

    suspend fun poll(state: MutableState<PlaybackState2>) {
        while (true) {
            val s = state.value
            // A complete state keeps polling until one more pass forces progress to 1.0.
            val continuePolling = s.isPlaying || (s.isComplete && s.progress < 1.0f)
            if (!continuePolling) return

            try {
                val videoView = state.value.videoView
                if (videoView != null) {
                    val (duration, position) = withContext(Dispatchers.IO) {
                        videoView.duration to videoView.currentPosition
                    }
                    // The state is read again after the IO switch so that the copy does not
                    // overwrite changes made during the read.
                    val cur = state.value
                    val progress = when {
                        cur.isComplete -> 1.0f
                        // For example, position 2500 of duration 10000 gives 0.25. A zero duration
                        // gives 0.
                        duration > 0 -> position.toFloat() / duration
                        else -> 0.0f
                    }
                    state.value = cur.copy(
                        progress = progress,
                        positionMs = position,
                        durationMs = duration,
                    )
                }
            } catch (e: Exception) {
                // A failed read is ignored; polling goes on after the delay.
            }

            delay(100)
        }
    }

}
