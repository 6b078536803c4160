/*
 * Shows a square video view with rounded corners that fills the available width. The view comes
 * from a factory tied to the url, and the result is passed back through the caller's state.
 */
package app.ui

import android.widget.VideoView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun VideoViewComposable(
    url: String,
    videoViewState: MutableState<VideoView?>
) {
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clip(RoundedCornerShape(10.dp))
        .setTagAndId("")

    val videoView = remember { mutableStateOf<VideoView?>(null) }
    // A new factory object is made only when url changes. Other recompositions reuse the one
    // already remembered.
    var viewFactory = remember(url) {
        VideoPlayerFactory(url, videoView)
    }
    AndroidView(factory = viewFactory, modifier = modifier)
    // This copy runs on every composition, so the caller's state stays null until videoView is
    // set.
    videoViewState.value = videoView.value
}
