/*
 * Gives composable code read access to the theme values in the current composition. Each property
 * getter reads one CompositionLocal through its current value and returns what the nearest
 * enclosing provider of that local supplied. The object keeps no state of its own, so what a
 * caller sees depends only on where in the composition tree the read happens. Because the getters
 * are @Composable, they can be read only from composable functions.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.designexport.Dimensions
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import com.fendaria.appco.dexpolarisui.theme.designexport.PolarisDesignTokenTypography
import com.fendaria.appco.dexpolarisui.theme.designexport.Spacing
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalDimensions
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedShape
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedPolarisTypography
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalSpacing

@MarkerAnnotation
object DexPolarisUITheme {

    /**
     * The extended colors ([ExtendedColors]) provided by the current composition.
     */
    val colorScheme: ExtendedColors
        @Composable
        @JvmName("dcsCpnrvXiomvo")
        get() = LocalExtendedColors.current

    /**
     * The extended typography ([PolarisDesignTokenTypography]) provided by the current composition.
     *
     */
    val typography: PolarisDesignTokenTypography
        @Composable
        @JvmName("dcsTzrrkwgwp\u0003")
        get() = LocalExtendedPolarisTypography.current

    /**
     * The extended shapes ([ExtendedShape]) provided by the current composition.
     *
     */
    val shapes: ExtendedShape
        @Composable
        @JvmName("dcsSicsix")
        get() = LocalExtendedShape.current

    /**
     * The dimensions ([Dimensions]) provided by the current composition.
     *
     */
    val dimensions: Dimensions
        @Composable
        @JvmName("dcsDjohrxovv|")
        get() = LocalDimensions.current

    /**
     * Spacing values from LocalSpacing. Reading this in a composable ties that composable to the
     * local, so a newly provided value reaches it when it recomposes.
     */
    val spacing: Spacing
        @Composable
        @JvmName("dcsSqcfmsm")
        get() = LocalSpacing.current

    /**
     * Elevation set from LocalExtendedElevations. It is read the same way as the properties above,
     * with no transformation.
     */
    val elevations: ExtendedElevations
        @Composable
        @JvmName("dcsEmgyeyovv|")
        get() = LocalExtendedElevations.current

    /**
     * Opacity set from LocalExtendedOpacity. It is returned exactly as provided.
     */
    val opacity: ExtendedOpacity
        @Composable
        @JvmName("dcsOqcfmy\u007f")
        get() = LocalExtendedOpacity.current

}
