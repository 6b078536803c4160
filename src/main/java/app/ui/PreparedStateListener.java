/*
 * Media-player callback that, once preparation finishes, hands the player and the Compose
 * MutableState it holds to VideoPlayerKt.applyPrepared.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class PreparedStateListener implements MediaPlayer.OnPreparedListener {
        public final MutableState state;

        public PreparedStateListener(MutableState state) {
            this.state = state;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            VideoPlayerKt.applyPrepared(state, mp);
        }
}
