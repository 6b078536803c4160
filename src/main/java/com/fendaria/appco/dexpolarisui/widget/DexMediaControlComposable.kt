@file:GeneratedMarker
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import marker.GeneratedMarker

/**
 * Angles in drawArc run clockwise from three o'clock, so minus 90 starts the progress ring at
 * twelve o'clock.
 */
const val MEDIA_CONTROL_START_ANGLE_DEGREES = -90f
val MEDIA_CONTROL_HEIGHT = 40.dp
val MEDIA_CONTROL_PROGRESS_DIAMETER = 35.dp
val MEDIA_CONTROL_PROGRESS_STROKE_WIDTH = 1.75.dp

/**
 * @param isPlaying The status of if the voice note is currently being played.
 * @param progressPercentage The percentage of the media that has been played.
 * @param onClick On click action of media control.
 * @param testTag Tag that can be used for testing in UI automation service.
 */
@GeneratedMarker
@Composable
fun DexMediaControl(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    progressPercentage: Float,
    onClick: () -> Unit,
    testTag: String? = ""
) {

    /**
     * We need the animation with a spring to smooth the values when we change the state or when
     * we are playing the media , and the snap animation spec to update the values to 0 without any
     * animation so that we don't see the spring unwinding when the media ends playing and it changes
     * the state of the progressStrokPercentage to 0. In this case we want to snap down to 0 and not
     * have an animation.
     */
    val animSpec = if (progressPercentage == 0f) snap<Float>() else spring<Float>()
    // The spring eases the ring between values, but a target of 0 snaps at once so the ring does
    // not visibly unwind when playback ends.
    val progressStrokePercentage by animateFloatAsState(
        targetValue = progressPercentage,
        animationSpec = animSpec
    )
    // Clipping comes before clickable so the touch ripple stays inside the round shape, and the
    // alpha fades the background and the icon together.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull))
            .clickable { onClick() }
            .alpha(DexPolarisUITheme.opacity.medium)
            .background(DexPolarisUITheme.colorScheme.surfaceSecondaryInverse)
            .size(MEDIA_CONTROL_HEIGHT)
            .setTagAndId(testTag.orEmpty()),
        contentAlignment = Alignment.Center
    ) {
        // While playing, the button shows pause, the action the next tap would take.
        val playPauseIcon = if (isPlaying) {
            R.drawable.ico_pause
        } else {
            R.drawable.ico_play
        }
        Icon(
            painter = painterResource(playPauseIcon),
            contentDescription = "",
            tint = DexPolarisUITheme.colorScheme.iconPrimaryInverse
        )

        with(LocalDensity.current) {
            // The width is rounded to whole pixels, e.g. 1.75dp at density 2 gives 3.5px, drawn as
            // 4px.
            val strokeWidth = MEDIA_CONTROL_PROGRESS_STROKE_WIDTH.roundToPx()
            val progressBarColor = DexPolarisUITheme.colorScheme.surfacePrimary
            // A stroke straddles its path, so the canvas is shrunk by one stroke width (35 - 1.75
            // = 33.25dp) to keep the ring inside the 35dp diameter.
            Canvas(modifier = Modifier.size(MEDIA_CONTROL_PROGRESS_DIAMETER - MEDIA_CONTROL_PROGRESS_STROKE_WIDTH)) {
                // The progress is read while drawing so that only the draw phase reruns as it animates.
                val sweepAngle = 360f * (progressStrokePercentage)
                // The progress is a fraction, e.g. 0.75 sweeps 270 degrees. useCenter false draws
                // only the ring, not a filled wedge.
                drawArc(
                    color = progressBarColor,
                    startAngle = MEDIA_CONTROL_START_ANGLE_DEGREES,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(strokeWidth.toFloat())
                )
            }
        }
    }
}

// region: Previews

@GeneratedMarker
@Preview(showBackground = true)
@Composable
fun DexMediaControlPreview() {
    DexPolarisUITheme {
        DexMediaControl(
            isPlaying = true,
            progressPercentage = 0.75f,
            onClick = {}
        )
    }
}

// endregion: Previews
