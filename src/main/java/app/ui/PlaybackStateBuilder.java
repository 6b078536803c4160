/*
 * Builds an android.media.session.PlaybackState in a single call from raw field values. It needs
 * API 21 for PlaybackState.Builder and returns the result as Object, so callers must cast it.
 */
package app.ui;

import android.media.session.PlaybackState;

import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class PlaybackStateBuilder {
    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence error, long updateTime, List<Object> customActions, long activeQueueItemId) {
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder();
        // updateTime is the reference time for position, used with speed to extrapolate the
        // current position.
        stateBuilder.setState(state, position, speed, updateTime);
        stateBuilder.setBufferedPosition(bufferedPosition);
        stateBuilder.setActions(actions);
        stateBuilder.setErrorMessage(error);
        // The unchecked cast means any element that is not a PlaybackState.CustomAction fails with
        // ClassCastException inside this loop.
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActions)
            stateBuilder.addCustomAction(customAction);
        stateBuilder.setActiveQueueItemId(activeQueueItemId);
        return stateBuilder.build();
    }
}
