/*
 * Holds every argument of an image call and replays them into SearchScreenKt.ImageContent when a
 * Composer invokes it, so the same image can be drawn again with identical inputs. The incoming
 * flags argument is not used.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ImageLambda(
    private val model: Any,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val transform: (PainterBase) -> PainterBase,
    private val onState: (PainterBase?) -> Unit,
    private val alignment: Alignment,
    private val scale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: Int,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The changed flags get bit 1 set and are passed on directly, without updateChangedFlags.
        // The defaults mask is passed unchanged.
        SearchScreenKt.ImageContent(
            model, contentDescription, modifier, transform, onState,
            alignment, scale, alpha, colorFilter, filterQuality, composer, changed or 1, defaults
        )
    }
}
