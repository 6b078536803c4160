/*
 * Declares the read-only theme values an implementation must supply: light and dark variants of
 * both the extended colors and the Material 3 color scheme, plus single shape, elevation and
 * opacity sets that have no light or dark split.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.material3.ColorScheme
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape

@MarkerAnnotation
interface DexPolarisUIThemeInterface {
    val lightExtendedColors: ExtendedColors
    val darkExtendedColors: ExtendedColors
    /**
     * Material 3 ColorScheme counterparts to the extended color sets above.
     */
    val lightColorScheme: ColorScheme
    val darkColorScheme: ColorScheme
    val extendedShape: ExtendedShape
    val extendedElevations: ExtendedElevations
    val extendedOpacity: ExtendedOpacity

}
