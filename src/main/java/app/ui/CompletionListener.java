/*
 * On completion, passes the held Compose state and the finished MediaPlayer to
 * VideoPlayerKt.resetPlayback; the class keeps no other state.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

/**
 * Notifies the video player state when media playback completes.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MutableState state;

    public CompletionListener(MutableState state) {
        this.state = state;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        VideoPlayerKt.resetPlayback(state, player);
    }
}
