package app.ui

import android.media.MediaPlayer
import com.fendaria.phoenix.ui.VideoViewActivity

/** Once the video is ready, gives the video view its playback controls (their back key closes the activity). */
class VideoPreparedListener(private val activity: VideoViewActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        val controller = VideoMediaController(activity)
        activity.binding.videoView.setMediaController(controller)
        controller.setAnchorView(activity.binding.videoView)
    }
}
