/*
 * Captures every argument of an image composable call so the call can be replayed later as a
 * Composer lambda. The captured values are passed through unchanged, except the first change-flags
 * word.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ImageComposableLambda(
    private val model: Any,
    private val contentDescription: String?,
    private val imageLoader: ImageLoader?,
    private val modifier: Modifier?,
    private val transform: Function1<PainterBase, PainterBase>?,
    private val onState: Function1<PainterBase, Unit>?,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The composer comes from this invocation, while changed1 is sent with its lowest bit set.
        // The other change masks and the default bits go through exactly as captured.
        ExceptionMessages.PermissionRequestScreen(
            model,
            contentDescription,
            imageLoader,
            modifier,
            transform,
            onState,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            changed,
            composer,
            changed1 or 1,
            changed2,
            default,
        )
    }
}
