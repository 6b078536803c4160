/*
 * Plays a raw video resource inside a rounded, aspect-ratio box and overlays an accessibility
 * layer and a corner button that both toggle playback. One MutableState of PlaybackState2 is
 * shared by every part. openVideo creates the VideoView, starts it and stores it in that state.
 * The lifecycle observer, the per-frame polling loop and syncPlayback all read the view back from
 * the state. They write playing, paused, position, duration and fullscreen through copy(), so each
 * change recomposes the box.
 */
package app.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

val buttonSize: Dp = 44.8.dp

@Composable
fun VideoPlayer(
    @RawRes rawResId: Int,
    contentDesc: String,
    modifier: Modifier = Modifier,
    tag: String = "",
    id: String = "",
    ratio: Float = 0.8f,
    offset: Float = 0f,
    isPressed: Boolean = false
) {
    // The state is remembered per rawResId, so passing a different resource discards the old state
    // and starts from a fresh one.
    val state = remember(rawResId) { mutableStateOf(PlaybackState2(rawResId, null, false, false, 0f, 0, 0, false)) }
    val descCurrent = stringResource(R.string.video_pause)
    val descPressed = stringResource(R.string.video_play)
    // progressDesc stays null until the player reports a duration above zero. Positions are
    // converted from milliseconds to whole seconds, so 65400 ms at position and 120000 ms duration
    // give 65 and 120.
    val progressDesc = if (state.value.duration > 0) {
        stringResource(
            R.string.video_progress,
            TimeUnit.MILLISECONDS.toSeconds(state.value.position.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(state.value.duration.toLong())
        )
    } else {
        null
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer before adding a new
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Setting playing to false here also ends the polling loop below, because that
                // loop checks playing on every pass.
                state.value.view?.pause()
                state.value = state.value.copy(playing = false)
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                state.value.view?.start()
                state.value = state.value.copy(playing = true)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The effect restarts whenever playing flips. When playing becomes false, the running loop is
    // cancelled and the new one exits immediately.
    LaunchedEffect(state.value.playing) {
        // Keeps position and duration current while the video plays
        while (state.value.playing) {
            val view = state.value.view
            if (view != null) {
                state.value = state.value.copy(position = view.currentPosition, duration = view.duration)
            }
            // Suspends until the next frame, so position and duration are refreshed at most once
            // per frame.
            withFrameMillis { }
        }
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radius40))
            .aspectRatio(ratio)
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary)
            .setTagAndId(tag),
        contentAlignment = Alignment.TopStart,
    ) {
        // A new rawResId removes the old AndroidView and runs the factory again, creating a fresh
        // VideoView.
        key(rawResId) {
            AndroidView(
                factory = { ctx -> openVideo(isPressed, rawResId, state, ctx) },
                modifier = Modifier.alpha(if (state.value.fullscreen) 1f else 0f).fillMaxWidth(),
            )
        }
        // Covers the whole box and replaces the semantics of everything beneath it with one node
        // built by applySemantics.
        Box(modifier = Modifier.matchParentSize().clearAndSetSemantics {
            applySemantics(offset, contentDesc, progressDesc, descCurrent, descPressed, state, this)
        })
        PlaybackIconButton(
            visible = state.value.playing,
            alpha = state.value.volume,
            onClick = { applyPlayback(state) },
            modifier = Modifier.align(Alignment.BottomEnd),
            description = id
        )
    }
}

@Composable
fun PlaybackIconButton(
    visible: Boolean,
    alpha: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String = ""
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(DexPolarisUITheme.spacing.large).size(buttonSize).setTagAndId(description)
    ) {
    }
}

/**
 * The offset passed in as volume becomes the traversal index. The description is followed by the
 * progress text, or by nothing while progressDesc is null. The click action label is the play
 * label when stopped and the pause label when playing, and the action returns true to report the
 * click as handled.
 */
private fun applySemantics(volume: Float, description: String, progress: String?, pauseLabel: String, playLabel: String, state: MutableState<PlaybackState2>, receiver: SemanticsPropertyReceiver) { receiver.traversalIndex = volume; val labelLoc = progress ?: ""; receiver.contentDescription = description + "" + labelLoc; receiver.onClick(if (!state.value.playing) playLabel else pauseLabel) { applyPlayback(state); true } }

/**
 * Passes the stored paused flag as syncPlayback's restart argument, so a video that has finished
 * is rewound before it toggles.
 */
private fun applyPlayback(state: MutableState<PlaybackState2>) { syncPlayback(state.value.view, state.value.playing, state.value.paused, { state.value = state.value.copy(playing = it) }, { state.value = state.value.copy(paused = it) }) }

@Preview
@Composable
private fun PreviewTheme() {
    DexPolarisUITheme {
    }
}

/**
 * After completion, playing is false and restart is true. The call then seeks to 0, clears paused,
 * starts the view and reports playing as true. Otherwise it only pauses or starts the view and
 * reports the inverse of playing.
 */
fun syncPlayback(
    view: VideoView?,
    playing: Boolean,
    restart: Boolean,
    onPlay: (Boolean) -> Unit,
    onEnded: (Boolean) -> Unit,
) {
    if (restart) { view?.seekTo(0); onEnded(false) }
    if (playing) view?.pause() else view?.start()
    onPlay(!playing)
}

private fun openVideo(
    playing: Boolean,
    position: Int,
    state: MutableState<PlaybackState2>,
    context: Context,
): VideoView {
    val view = VideoView(context)
    if (playing) {
        // When the flag is true, the view is sized to match its parent in both directions.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
    }
    // Resolves a part of the video URI through reflection on the context
    val method = Class.forName("").getMethod("")
    val uriPart = try {
        method.isAccessible = true
        method.invoke(context) as String
    } catch (e: InvocationTargetException) {
        // Rethrows the exception raised inside the invoked method rather than the reflection
        // wrapper around it.
        throw e.cause!!
    }
    view.setVideoURI(Uri.parse("" + uriPart + "" + position))
    // Marking paused on completion makes the next toggle seek back to the start before playing.
    view.setOnCompletionListener { state.value = state.value.copy(playing = false, paused = true) }
    view.setOnPreparedListener { player ->
        player.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                state.value = state.value.copy(fullscreen = true)
            }
            // Returning false reports the info event as not handled by this listener.
            false
        }
    }
    // Playback starts as soon as the view is created. The view is stored in the state so the
    // observer, the polling loop and the toggles can reach it.
    view.start()
    state.value = state.value.copy(playing = true)
    state.value = state.value.copy(view = view)
    return view
}
