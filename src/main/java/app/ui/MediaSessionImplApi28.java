/*
 * Extends the media session implementation for API 28, where the framework session can report
 * which controller issued the current command.
 */
package app.ui;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.media.MediaSessionManager;

/**
 * Implementation of MediaSessionCompat for API 28.
 */
@RequiresApi(28)
public class MediaSessionImplApi28 extends MediaSessionImpl {

    public MediaSessionImplApi28(Context context, String tag, Bundle sessionInfo) {
        super(context, tag, sessionInfo);
    }

    public MediaSessionImplApi28(Object mediaSession) {
        super(mediaSession);
    }

    @Override
    public final @NonNull
    MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
        // The stored session is cast to the framework MediaSession, and its controller info is
        // wrapped in the androidx type.
        android.media.session.MediaSessionManager.RemoteUserInfo info =
                ((MediaSession) session).getCurrentControllerInfo();
        return new MediaSessionManager.RemoteUserInfo(
                info);
    }


    /**
     * Empty: this level reads controller info directly from the framework session instead.
     */
    @Override
    public void onUserInfoChanged(MediaSessionManager.RemoteUserInfo userInfo) {

    }
}
