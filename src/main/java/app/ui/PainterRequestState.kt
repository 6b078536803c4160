/*
 * Renderer that stores the latest result and painter in two Compose states instead of drawing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ExperimentalGlideComposeApi
class PainterRequestState(
    val result: MutableState<StabilityMarker6?>,
    val painterState: MutableState<Painter?>
) : PainterRenderer {
    /**
     * The draw scope is ignored; result is written before painter.
     */
    override fun drawPainter(drawScope: Any?, painter: Painter?, result: StabilityMarker6) {
        this.result.value = result
        painterState.value = painter
    }
}
