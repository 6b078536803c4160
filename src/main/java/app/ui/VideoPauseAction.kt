/*
 * Pauses the video held in the state, if any, before running the wrapped action.
 */
package app.ui

import android.widget.VideoView

import androidx.compose.runtime.MutableState

class VideoPauseAction(
    private val action: () -> Unit,
    private val videoViewState: MutableState<VideoView?>
) : () -> Unit {
    override fun invoke() {
        videoViewState.value?.pause()
        this.action()
    }
}
