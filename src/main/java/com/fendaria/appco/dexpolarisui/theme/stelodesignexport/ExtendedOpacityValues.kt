/*
 * Supplies one shared ExtendedOpacity instance holding ten alpha values from fully opaque down to
 * fully transparent.
 */
package com.fendaria.appco.dexpolarisui.theme.stelodesignexport

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import app.ui.MarkerAnnotation

/**
 * Each value is a Float fraction in 0..1, not a percentage; for example, opacity25 is 0.25f.
 */
public val extendedOpacity: ExtendedOpacity = ExtendedOpacity(
    opacityFull = 1.0f,
    opacity80 = 0.8f,
    opacity60 = 0.6f,
    opacity50 = 0.5f,
    opacity40 = 0.4f,
    opacity25 = 0.25f,
    opacity20 = 0.2f,
    opacity10 = 0.1f,
    opacity5 = 0.05f,
    opacity0 = 0.0f,
)
