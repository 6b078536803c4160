/*
 * Carries one fill colour, transparent unless a colour is given.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class EgvStyle(val fillColor: Color = Color.Transparent)
