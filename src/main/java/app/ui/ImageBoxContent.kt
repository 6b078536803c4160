/*
 * Content lambda for a BoxWithConstraints that shows an async image. On each invocation it first
 * publishes the box's current constraints to the provider's flow, then wraps the scope and the
 * image settings into a BoxImageScope. After that it runs the caller's content inside that scope.
 */
package app.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ImageBoxContent(
    private val constraintsProvider: AsyncResultProvider,
    private val content: @Composable BoxImageScope.() -> Unit,
    private val painter: AsyncImagePainter,
    private val contentDescription: String,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
) : @Composable BoxWithConstraintsScope.() -> Unit {

    /**
     * constraintsProvider must be a ConstraintsHolder, or the cast throws ClassCastException. Its
     * flow value is replaced on every composition, so collectors see the latest layout
     * constraints.
     */
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        (constraintsProvider as ConstraintsHolder).constraintsFlow.value = scope.constraints
        // A new scope object is built on every composition, combining the box scope with the
        // painter and drawing options.
        val boxImageScope = ImagePainterScope(
            scope = scope,
            painter = painter,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
        // Content runs only after the constraints are published, so it can rely on them.
        boxImageScope.content()
    }
}
