/*
 * Dp sizes for the dose log's rounded square: width, corner radius and diagonal offset.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

val INSULIN_SQUARE_WIDTH = 16.dp
val INSULIN_SQUARE_CORNER_RADIUS = 3.dp
val INSULIN_SQUARE_DIAGONAL_OFFSET = 4.5.dp
