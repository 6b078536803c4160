/*
 * Provides two Compose loading spinners and a preview of each. DexSpinner renders nothing when not
 * loading. Otherwise it wraps the Material circular indicator with a theme colour, a size taken
 * from SpinnerSize and a test tag. DexCircularProgressIndicatorWithGradient combines an endless
 * rotation with a separately animated arc length that follows isVisible, and draws that arc with a
 * sweep gradient whose colour stops come from the current arc length. setupPaint builds the same
 * kind of stroke paint that the gradient Canvas builds inline.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Spinner with infinite progress animation displayed.
 * @param modifier Modifier to apply to the Spinner.
 * @param isLoading isLoading Whether to display the indicator
 * @param size Size of the Spinner, defaults to [SpinnerSize.Large]
 * @param description for screen-readers.
 * @param testTag for testing purposes.
 */
@MarkerAnnotation
@Composable
fun DexSpinner(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    size: SpinnerSize = SpinnerSize.Large,
    description: String = "",
    testTag: String = "id_infinite_progress_indicator",
) {
    // If not loading, do not render the indicator
    if (!isLoading) return
    //------- Step 2: Map configuration from enums to values from theme -------
    val color = DexPolarisUITheme.colorScheme.iconTertiaryVariant1
    // The stroke stays 2dp for every SpinnerSize, so it does not scale with size.dimensions.
    val strokeWidth = 2.dp
    //------- Step 4: Declare modifiers -------
    val spinnerModifier = modifier
        .size(size.dimensions)
        .setTagAndId(testTag)
    //------- Step 5: Compose UI components -------
    CircularProgressIndicator(
        modifier = spinnerModifier.clearAndSetSemantics {
            // clearAndSetSemantics removes the indicator's own semantics, so accessibility
            // services see only this description.
            contentDescription = description
        },
        color = color,
        strokeWidth = strokeWidth
    )
}

/**
 * Returns an anti-aliased stroke paint whose width is converted to pixels with the scope's
 * density. The brush is applied over the whole draw area at full alpha, so gradient stops are
 * placed relative to the full canvas size.
 */
fun setupPaint(
    scope: DrawScope,
    strokeWidth: Dp,
    strokeCap: StrokeCap,
    brush: Brush
): Paint = Paint().apply {
    isAntiAlias = true
    style = PaintingStyle.Stroke
    this.strokeWidth = with(scope) { strokeWidth.toPx() }
    this.strokeCap = strokeCap
    brush.applyTo(scope.size, this, 1f)
}

/**
 * A circular progress indicator with an animated gradient tail effect.
 *
 * The animation depends on both internal and external animation triggers:
 * - `infiniteTransition`: drives continuous rotation.
 * - `isVisible` flag: controls the expansion and contraction of the tail gradient.
 *
 * Dependencies overview:
 *
 * ```
 * +-------------------------------------------------------+
 * | DexCircularProgressIndicatorWithGradient Composable   |
 * |                                                       |
 * |  infiniteTransition.animateFloat()  <--- Drives loop -+
 * |                                                       |
 * |  Animatable.animateTo()    <--- Triggered by isVisible|
 * |                                                       |
 * |  Canvas                                               |
 * |    |- sweepGradient (based on rotation + tail)        |
 * |    |- drawArc with gradient                           |
 * +-------------------------------------------------------+
 *
 * External dependencies:
 * - `isVisible` -> controls tail growth & shrink animation
 * - `size`, `strokeWidth`, `strokeCap`, `color` -> styling parameters
 */
@MarkerAnnotation
@Composable
fun DexCircularProgressIndicatorWithGradient(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    strokeCap: StrokeCap = StrokeCap.Round,
    isVisible: Boolean = true,
    useAiGradient: Boolean = false,
    tailLength: Float = 340f,
    fadeOutFraction: Float = 0.04f,
    smoothTransition: Boolean = true,
    cycleDuration: Int = 1000
) {
    // Infinite rotation
    val infiniteTransition = rememberInfiniteTransition()
    // Rotation climbs linearly from 0 to 360 degrees every cycleDuration milliseconds and then
    // restarts. Because 0 and 360 degrees look the same, the restart shows no jump.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = cycleDuration,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Animate sweep angle (trail length)
    val tail = remember { Animatable(0f) }
    // Keyed only on isVisible, so a flip cancels any running tail animation and the next one
    // starts from the current tail value. Changing tailLength while isVisible stays the same does
    // not retarget the tail.
    LaunchedEffect(isVisible) {
        val target = if (isVisible) tailLength else 0f
        // With the defaults, a smooth change grows the tail from 0 to 340 degrees over 1000 ms at
        // a constant rate, in step with one rotation.
        if (smoothTransition) {
            tail.animateTo(
                target,
                animationSpec = tween(cycleDuration, easing = LinearEasing)
            )
        } else {
            tail.snapTo(target)
        }
    }

    // The whole Canvas is rotated by the infinite rotation value, so the drawing code itself only
    // handles the tail length and gradient.
    Canvas(
        modifier = modifier
            .size(size)
            .rotate(rotation)
            .aspectRatio(1f)
    ) {
        val center = this.center
        // The size is saved together with the canvas state, and both are put back in the finally
        // block, so the 180 degree transform does not leak into later drawing.
        val previousSize = drawContext.size

        drawContext.canvas.save()
        try {
            // Turning the frame 180 degrees moves the arc's zero angle from the right side to the
            // left. The sweep gradient starts at the same zero angle in this frame, so its stop
            // fractions line up with the arc's angles.
            drawContext.transform.rotate(180f, pivot = center)
            // Converts the tail angle to a fraction of a full turn. With tail at 340 degrees,
            // start is about 0.944 and end is 0.984 under the default fadeOutFraction. Capping end
            // at 1 keeps it a valid gradient stop.
            val start = tail.value / 360f
            val end = (start + fadeOutFraction).coerceAtMost(1f)
            // Both brushes are transparent at angle zero and reach full colour at start, which is
            // the arc's leading end. The arc therefore fades out toward where it began, and the
            // part of the ring just beyond start is transparent again.
            val brush = if (useAiGradient) {
                // AI gradient circle colors
                val c1 = Color(0xFFFE634B)
                val c2 = Color(0xFFBE7AFD)
                // The second colour sits halfway through the fade band. With the defaults, c1 is
                // at about 0.944, c2 at 0.964 and the transparent stop at 0.984.
                val iridescenceFraction = fadeOutFraction / 2f
                val mid1 = start
                val mid2 = iridescenceFraction + start
                val end1 = (start + fadeOutFraction).coerceAtMost(1f)
                Brush.sweepGradient(
                    0.00f to Color.Transparent,
                    mid1   to c1,
                    mid2   to c2,
                    end1   to Color.Transparent
                )
            } else {
                // Default gradient
                Brush.sweepGradient(
                    0f to Color.Transparent,
                    start to color,
                    end to Color.Transparent
                )
            }

            // The arc's bounding rectangle covers the whole draw area, so the stroke is centred on
            // the canvas edge.
            val rect = this.size.toRect()
            val paint = Paint().apply {
                isAntiAlias = true
                style = PaintingStyle.Stroke
                this.strokeWidth = strokeWidth.toPx()
                this.strokeCap = strokeCap
                brush.applyTo(this@Canvas.size, this, 1f)
            }

            // The arc sweeps from zero to the tail angle, so it is invisible while the tail is 0,
            // for example at first composition when isVisible is false.
            drawContext.canvas.drawArc(
                rect = rect,
                startAngle = 0f,
                sweepAngle = tail.value,
                useCenter = false,
                paint = paint
            )
        } finally {
            drawContext.canvas.restore()
            drawContext.size = previousSize
        }
    }
}

@MarkerAnnotation
@Composable
@Preview
fun DexSpinnerPreview() {
    DexPolarisUITheme {
        DexSpinner(
            modifier = Modifier,
            isLoading = true,
            size = SpinnerSize.Large,
            description = "",
            testTag = "id_infinite_progress_indicator"
        )
    }
}

@MarkerAnnotation
@Composable
@Preview
fun DexCircularProgressIndicatorPreview() {
    DexPolarisUITheme {
        // Relies on the default colour, tailLength and cycleDuration. Because isVisible is true,
        // the tail grows from 0 to 340 degrees over the first second.
        DexCircularProgressIndicatorWithGradient(
            modifier = Modifier,
            size = 130.dp,
            strokeWidth = 4.dp,
            strokeCap = StrokeCap.Round,
            smoothTransition = true,
            isVisible = true
        )
    }
}
