/*
 * Renders image content for owner by taking the image loader from the current composition and
 * passing it, with every other argument unchanged, to ImageContentWithLoader. Unless overridden,
 * the image is centered, scaled to fit, fully opaque, unfiltered, and drawn at the draw scope's
 * default filter quality.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/**
 * content has no default value, so every caller must pass a lambda or an explicit null.
 */
@Composable
fun ImageContent(owner: Any, contentDescription: String, modifier: Modifier = Modifier, transform: (ImageState) -> ImageState = ImagePainter.DefaultTransform, onState: ((ImageState) -> Unit)? = null, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null, filterQuality: FilterQuality = DrawScope.DefaultFilterQuality, content: (@Composable ContentScope.() -> Unit)?) {
    // Uses the image loader provided by the current composition.
    val locator = ScreenComposables.imageLoader(CustomerMessagingLocals.getLocalCustomerMessages())
    // The loader is inserted as the third argument, and all other arguments keep their original
    // order.
    ImageContentWithLoader(owner, contentDescription, locator, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality, content)
}
