/*
 * Renders one of two bodies for a content transition: the stored text when animated is true,
 * otherwise a fixed drawable image.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal class AnimatedImageContent(private val text: String) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, animated: Boolean) {
        if (animated) {
            TextContent(text)
        } else {
            // The fallback image is scaled to span the full width, keeping its aspect ratio, and
            // has no accessibility description.
            Image(
                painter = painterResource(id = ResourceIds51.fillWidthImage),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
