/*
 * Builds a VideoView for a Context, points it at the parsed URL, starts playback, then publishes
 * the view through the shared state.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.MutableState

class VideoPlayerFactory(
    private val url: String,
    private val state: MutableState<VideoView?>
) : (Context) -> VideoView {

    override fun invoke(context: Context): VideoView {
        val view = VideoView(context)

        view.setVideoURI(Uri.parse(url))
        view.setOnCompletionListener(VideoCompletionListener())
        view.start()

        // Assigned after start, so anything reading the state gets a view that is already playing.
        state.value = view
        return view
    }
}
