/*
 * Supplies the Stelo variant of the theme contract: a DexPolarisUIThemeInterface whose light and
 * dark extended colors, Material color schemes, shapes, elevations and opacity all default to
 * values from the stelodesignexport package.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.material3.ColorScheme
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import app.ui.MarkerAnnotation

/**
 * Each value is a read-only constructor property. A caller can replace any single one by named
 * argument, for example only darkColorScheme, and the rest keep the Stelo defaults. The choice is
 * fixed once the object is built.
 */
@MarkerAnnotation
class SteloThemeOverride(
    override val lightExtendedColors: ExtendedColors = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.lightExtendedColors,
    override val darkExtendedColors: ExtendedColors = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.darkExtendedColors,
    override val lightColorScheme: ColorScheme = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.lightColors,
    override val darkColorScheme: ColorScheme = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.darkColors,
    override val extendedShape: ExtendedShape = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.extendedShape,
    override val extendedElevations: ExtendedElevations = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.extendedElevations,
    override val extendedOpacity: ExtendedOpacity = com.fendaria.appco.dexpolarisui.theme.stelodesignexport.extendedOpacity,
) : DexPolarisUIThemeInterface
