/*
 * Style with a single fill Color, which stays transparent unless another is given.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class EgvStyle(val fillColor: Color = Color.Transparent)
