/*
 * Releases the owner's player on any error; returning false makes MediaPlayer treat the error as
 * unhandled and call its completion listener.
 */
package app.ui

import android.media.MediaPlayer

class MediaErrorListener(
    private val owner: AlertPlayerThread
) : MediaPlayer.OnErrorListener {
    override fun onError(
        p1: MediaPlayer?,
        p2: Int,
        p3: Int
    ): Boolean {
        AlertPlayerThread.releasePlayer(owner)
        return false
    }
}
