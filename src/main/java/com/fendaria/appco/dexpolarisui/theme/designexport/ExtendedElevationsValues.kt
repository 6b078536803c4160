/*
 * Sets the concrete elevation scale, which rises from 0.dp at elevation0 to 24.dp at elevation6.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

val extendedElevations = ExtendedElevations(
    elevation0 = 0.dp,
    elevation1 = 4.dp,
    elevation2 = 8.dp,
    elevation3 = 10.dp,
    elevation4 = 12.dp,
    elevation5 = 16.dp,
    elevation6 = 24.dp
)
