/*
 * Supplies the default design tokens for the wear theme through DexPolarisUIThemeInterface. The
 * extended colors, shape, elevations and opacity come from the wear design export. The light and
 * dark color schemes come from the shared design export.
 */
package com.fendaria.appco.dexpolarisui.wear.theme

import androidx.compose.material3.ColorScheme

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUIThemeInterface
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import com.fendaria.appco.dexpolarisui.theme.designexport.darkColors
import com.fendaria.appco.dexpolarisui.theme.designexport.lightColors
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.darkExtendedColors as wearDarkExtendedColors
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.extendedElevations as wearExtendedElevations
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.extendedOpacity as wearExtendedOpacity
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.extendedShape as wearExtendedShape
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.lightExtendedColors as wearLightExtendedColors

import app.ui.MarkerAnnotation

/**
 * Every property has a default, so a caller can pass only the tokens to replace, such as a custom
 * darkExtendedColors, and keep the rest. Light and dark variants exist only for the extended
 * colors and the color scheme. Shape, elevations and opacity serve both modes.
 */
@MarkerAnnotation
internal class DefaultWearDexPolarisUITheme(
    override val lightExtendedColors: ExtendedColors = wearLightExtendedColors,
    override val darkExtendedColors: ExtendedColors = wearDarkExtendedColors,
    override val lightColorScheme: ColorScheme = lightColors,
    override val darkColorScheme: ColorScheme = darkColors,
    override val extendedShape: ExtendedShape = wearExtendedShape,
    override val extendedElevations: ExtendedElevations = wearExtendedElevations,
    override val extendedOpacity: ExtendedOpacity = wearExtendedOpacity,
) : DexPolarisUIThemeInterface
