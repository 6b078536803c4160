package app.ui

import androidx.compose.ui.graphics.painter.Painter

/**
 * State holder for image resources
 */
class PainterWrapper(val painter: Painter) : IGlideState()
