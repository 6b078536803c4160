/*
 * Sets how one resistor item is drawn. By default it has a transparent color, alpha 1, no border
 * and a solid bar fill.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.models

import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.BarFillType

@MarkerAnnotation
data class ResistorItemStyle(
    val color: Color = Color.Transparent,
    val alpha: Float = 1f,
    val showBorder: Boolean = false,
    val fillType: BarFillType = BarFillType.Solid
)
