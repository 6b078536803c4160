/*
 * Supplies one shared ExtendedShape instance that mixes corner sizes from 0 to 36 dp, a 9999 dp
 * circle value, and border and underline widths from 1 to 4 dp.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import app.ui.MarkerAnnotation

/**
 * Some sizes use Float literals such as 2f.dp and others use Double literals such as 8.0.dp; the
 * dp extension turns both into Dp.
 */
public val extendedShape: ExtendedShape = ExtendedShape(
    none = 0.0.dp,
    sharpNeg = 2f.dp,
    sharp = 4f.dp,
    square = 8.0.dp,
    roundEdge = 12.0.dp,
    subdued = 16.0.dp,
    smoothArc = 20.0.dp,
    rounded = 24.0.dp,
    roundMax = 36.0.dp,
    circle = 9999.0.dp,
    borderThin = 1.0.dp,
    borderThick = 1.5f.dp,
    borderThicc = 2f.dp,
    borderSuperThicc = 3.0.dp,
    underlineThick = 4f.dp,
)
