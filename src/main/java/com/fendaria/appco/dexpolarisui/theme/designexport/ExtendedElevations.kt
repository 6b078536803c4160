/*
 * Groups seven elevation sizes in Dp into one value that a theme can provide as a unit.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation

@MarkerAnnotation
data class ExtendedElevations(
    val elevation0: Dp,
    val elevation1: Dp,
    val elevation2: Dp,
    val elevation3: Dp,
    val elevation4: Dp,
    val elevation5: Dp,
    val elevation6: Dp
)
