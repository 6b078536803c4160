/*
 * Concrete sizes for ExtendedShape: radii grow from 0 to 36 dp, and border widths grow from 1 to 4
 * dp.
 */
package com.fendaria.appco.dexpolarisui.theme.designexport

import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation

/**
 * radiusFull is 9999 dp, far above radius80, so it exceeds half the side of any ordinary
 * component.
 */
val extendedShape =
    ExtendedShape(
        radiusNone = 0.dp,
        radius10 = 2.dp,
        radius20 = 4.dp,
        radius30 = 8.dp,
        radius40 = 12.dp,
        radius50 = 16.dp,
        radius60 = 20.dp,
        radius70 = 24.dp,
        radius80 = 36.dp,
        radiusFull = 9999.dp,
        borderDefault = 1.dp,
        borderSmall = 1.5.dp,
        borderMedium = 2.dp,
        borderLarge = 3.dp,
        borderXlarge = 4.dp,
    )
