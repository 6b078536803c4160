/*
 * Abstract base exposing a nullable Compose Painter for subclasses to supply.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

abstract class PainterBase
{
    abstract val painter: Painter?
}
