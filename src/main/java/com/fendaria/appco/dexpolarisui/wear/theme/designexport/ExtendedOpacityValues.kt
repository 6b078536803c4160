/*
 * Defines the opacity scale as a single ExtendedOpacity value of Float fractions.
 */
package com.fendaria.appco.dexpolarisui.wear.theme.designexport

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import app.ui.MarkerAnnotation

/**
 * Each opacityN holds N divided by 100, so opacity5 is 0.05 and opacity100 is 1.0. This keeps
 * every entry inside the 0 to 1 alpha range that Compose colors use.
 */
val extendedOpacity: ExtendedOpacity =
  ExtendedOpacity(
    opacity100 = 1.000000000f,
    opacity80 = 0.800000000f,
    opacity60 = 0.600000000f,
    opacity50 = 0.500000000f,
    opacity40 = 0.400000000f,
    opacity30 = 0.300000000f,
    opacity20 = 0.200000000f,
    opacity10 = 0.100000000f,
    opacity5 = 0.050000000f,
    opacity0 = 0.000000000f
  )
