/*
 * Helpers for painting images in Compose. They fold optional painters and draw callbacks into one
 * function, falling back to a shared default or null when every input is null. They also clean up
 * and clamp float sizes, round sizes to whole pixels, map ContentScale to a fit mode and turn any
 * data into an image request.
 */
@file:InternalApi

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

public val ZeroConstraints: Constraints = Constraints.fixed(width = 0, height = 0)

@Stable
public fun combinePainters(
    base: Painter?,
    loader: Painter?,
    error: Painter?,
): (PainterBase) -> PainterBase {
    if (base == null && loader == null && error == null) return StatePainter.defaultTransform // Nothing to replace
    return PainterSelector(base, error, loader)
}

@Stable
public fun combineDrawCallbacks(
    onDraw: ((PainterState) -> Unit)?,
    onLoaderDraw: ((ContentState) -> Unit)?,
    onErrorDraw: ((PainterItem) -> Unit)?,
): ((PainterBase) -> Unit)? {
    if (onDraw == null && onLoaderDraw == null && onErrorDraw == null) return null // No drawer
    return InsulinEventRouter(
        onDraw,
        onLoaderDraw,
        onErrorDraw,
    )
}

public inline fun Float.resolveDimension(default: () -> Float): Float {
    // NaN or an infinite value, such as an unbounded constraint turned into a float, is replaced
    // by default(), which runs only in that case; 12.5f stays 12.5f.
    return takeIf { !it.isInfinite() && !it.isNaN() } ?: default()
}

public inline fun Constraints.resolveConstraintsWidth(width: Float): Float {
    // With minWidth 0 and maxWidth 300, a width of 500f becomes 300f and -4f becomes 0f.
    return width.coerceIn(
        minimumValue = minWidth.toFloat(),
        maximumValue = maxWidth.toFloat(),
    )
}

public inline fun Size.constraintsToSize(): IntSize {
    // Each side rounds to the nearest whole pixel, so 10.4 by 10.5 becomes 10 by 11; roundToInt
    // throws for NaN.
    return IntSize(
        width = width.roundToInt(),
        height = height.roundToInt(),
    )
}

@Stable
public fun ContentScale.contentScaleToFit(): ContentFit {
    return when (this) {
        // Crop, FillBounds, None and every other scale map to FILL.
        ContentScale.Fit, ContentScale.Inside -> ContentFit.FIT
        else -> ContentFit.FILL
    }
}

@Composable
@ReadOnlyComposable
internal fun emptyImageRequest(
    data: Any?,
): ImageRequest {
    // A request passed in is reused as it is; any other data, null included, is wrapped in a new
    // request built with the current context.
    return (data as? ImageRequest)
        ?: ImageRequest.Builder(LocalContext.current)
            .apply { this.data = data }
            .build()
}
