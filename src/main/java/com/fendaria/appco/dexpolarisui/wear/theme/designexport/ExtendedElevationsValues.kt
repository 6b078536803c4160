/*
 * Defines the elevation scale as a single ExtendedElevations value made of fixed dp amounts.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import app.ui.MarkerAnnotation

/**
 * The amounts rise strictly from none at 0 dp to level6 at 10 dp. Steps are 1 dp through low2,
 * then 2 dp each from level3 (4 dp) to level6 (10 dp).
 */
val extendedElevations: ExtendedElevations =
  ExtendedElevations(
    none = 0.000000000.dp,
    low1 = 1.000000000.dp,
    low2 = 2.000000000.dp,
    level3 = 4.000000000.dp,
    level4 = 6.000000000.dp,
    level5 = 8.000000000.dp,
    level6 = 10.000000000.dp
  )
