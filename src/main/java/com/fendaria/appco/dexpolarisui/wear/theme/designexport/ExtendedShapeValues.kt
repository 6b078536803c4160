/*
 * Defines the shape and stroke sizes as a single ExtendedShape value of fixed dp amounts.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import app.ui.MarkerAnnotation

/**
 * Entries are independent values even where they match: none and divider are both 1 dp, preText
 * and textUnderline are 2 dp, and small and trendTickMark are 4 dp, so editing one leaves its twin
 * unchanged. chevron360 at 9999 dp is far larger than every other entry.
 */
val extendedShape: ExtendedShape =
  ExtendedShape(
    full = 0.000000000.dp,
    none = 1.000000000.dp,
    preText = 2.000000000.dp,
    small = 4.000000000.dp,
    medium = 8.000000000.dp,
    large = 12.000000000.dp,
    corner16 = 16.000000000.dp,
    corner24 = 24.000000000.dp,
    corner36 = 36.000000000.dp,
    chevron360 = 9999.000000000.dp,
    divider = 1.000000000.dp,
    textDoubleUnderline = 1.500000000.dp,
    textUnderline = 2.000000000.dp,
    bottomSheetHandle = 3.000000000.dp,
    trendTickMark = 4.000000000.dp
  )
