/*
 * Composable content that draws a PairingHelpImageSource according to its state. The loading
 * lambda runs when the state equals EmptyStateValue.LOADING, and the error lambda runs when it
 * equals EmptyState7.ERROR. Every other case draws the source's painter with Image, using the
 * stored display parameters. If the matching loading or error lambda is null, that case also falls
 * through to Image. Each branch has its own replaceable group, so moving between states swaps that
 * group's slots rather than mixing them.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

@StableMarker class ImageContentLambda(
    val loadingContent: ((Composer, Int) -> Unit)?,
    val errorContent: ((Composer, Int) -> Unit)?,
    val contentDescription: String?,
    val modifier: Modifier,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val flags: Int,
) : (PairingHelpImageSource, Composer, Int) -> Unit {
    override fun invoke(
        imageSource: PairingHelpImageSource,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller passes no change bits for imageSource, the composer is asked directly: 4
        // marks it changed and 2 marks it the same.
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(imageSource)) 4 else 2)
        }
        // The whole body is skipped only when the dirty bits show the inputs unchanged, nothing
        // forces recomposition, and the composer allows skipping.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when {
            imageSource.state == EmptyStateValue.LOADING && loadingContent != null -> {
                composer.startReplaceableGroup(-1111684313)
                loadingContent(composer, 0)
                composer.endReplaceableGroup()
            }

            imageSource.state == EmptyState7.ERROR && errorContent != null -> {
                composer.startReplaceableGroup(-1111684206)
                errorContent(composer, 0)
                composer.endReplaceableGroup()
            }

            else -> {
                composer.startReplaceableGroup(-1111684163)
                // Change flags for the image parameters, taken from the stored flags
                val imageFlags = 8 or (flags and 112) or (flags and 896) or (flags and 7168) or
                    (flags and 57344) or (flags and 458752) or (flags and 3670016)
                // The final 0 sets no default-argument bits, so Image uses every argument passed
                // here.
                Image(
                    imageSource.painter,
                    contentDescription,
                    modifier,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter,
                    composer,
                    imageFlags,
                    0,
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
