/*
 * Supplies one shared ExtendedElevations instance whose seven steps rise from 0 to 24 dp, with
 * uneven gaps such as 8, 10, 12.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import app.ui.MarkerAnnotation

/**
 * A top-level val is created once, so every reader gets this same instance.
 */
public val extendedElevations: ExtendedElevations = ExtendedElevations(
    elevation0 = 0.0.dp,
    elevation100 = 4.0.dp,
    elevation200 = 8.0.dp,
    elevation300 = 10.0.dp,
    elevation400 = 12.0.dp,
    elevation500 = 16.0.dp,
    elevation600 = 24.0.dp,
)
