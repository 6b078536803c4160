/*
 * Adapts MediaPlayer info callbacks to a Compose state holder: each callback goes, with the stored
 * state, to VideoInfoHandlers.onVideoInfo, whose boolean becomes the listener's answer.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener
{
    public final MutableState state;

    public MediaInfoListener(final MutableState state)
    {
        this.state = state;
    }

    @Override
    public final boolean onInfo(
            final MediaPlayer mediaPlayer,
            final int what,
            final int extra
    )
    {
        return VideoInfoHandlers.onVideoInfo(state, mediaPlayer, what, extra);
    }
}
