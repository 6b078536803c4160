/*
 * Painter provider whose painter is always null.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

internal object EmptyPainterProvider: PainterBase() {
    override val painter: Painter?
        get() = null
}
