/*
 * Painter state that holds an optional painter.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

@MarkerAnnotation
data class PainterState(override val painter: Painter?) : PainterBase()
