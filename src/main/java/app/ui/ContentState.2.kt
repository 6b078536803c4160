/*
 * Holds a painter together with a DrawableItem, as a PainterBase.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

data class ContentState(override val painter: Painter, val item: DrawableItem) : PainterBase()
