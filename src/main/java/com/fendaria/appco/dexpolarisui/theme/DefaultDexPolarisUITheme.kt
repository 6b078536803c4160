/*
 * Holds one complete set of theme values behind DexPolarisUIThemeInterface. Each value comes from
 * its constructor argument or, if that argument is omitted, from the named top-level value in the
 * designexport package. A caller can therefore replace any single value by name and keep every
 * other one at its default.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.material3.ColorScheme
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape

/**
 * All properties are constructor vals, so an instance is fixed once built. Light and dark sets are
 * both held, and nothing here picks between them.
 */
@MarkerAnnotation
class DefaultDexPolarisUITheme constructor(
    override val lightExtendedColors: ExtendedColors = com.fendaria.appco.dexpolarisui.theme.designexport.lightExtendedColors,
    override val darkExtendedColors: ExtendedColors = com.fendaria.appco.dexpolarisui.theme.designexport.darkExtendedColors,
    override val lightColorScheme: ColorScheme = com.fendaria.appco.dexpolarisui.theme.designexport.lightColors,
    override val darkColorScheme: ColorScheme = com.fendaria.appco.dexpolarisui.theme.designexport.darkColors,
    override val extendedShape: ExtendedShape = com.fendaria.appco.dexpolarisui.theme.designexport.extendedShape,
    override val extendedElevations: ExtendedElevations = com.fendaria.appco.dexpolarisui.theme.designexport.extendedElevations,
    override val extendedOpacity: ExtendedOpacity = com.fendaria.appco.dexpolarisui.theme.designexport.extendedOpacity,
) : DexPolarisUIThemeInterface
