/*
 * Gives composables read access to the theme tokens in effect. Each getter reads the current value
 * of one composition local, so the result comes from the nearest enclosing provider. Being
 * @Composable, the getters can only be read during composition.
 */
package com.fendaria.appco.dexpolarisui.wear.theme

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.ExtendedShape
import com.fendaria.appco.dexpolarisui.theme.designexport.localExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.localExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.localExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.localExtendedShape
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.PolarisDesignTokenTypography
import com.fendaria.appco.dexpolarisui.wear.theme.designexport.localExtendedPolarisTypography

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexPolarisWearUITheme {

    /**
     * The type is ExtendedColors, the same type the theme interface holds for its extended colors,
     * not a Material ColorScheme.
     */
    val colorScheme: ExtendedColors
        @MarkerAnnotation
        @Composable
        get() = localExtendedColors.current

    val shapes: ExtendedShape
        @MarkerAnnotation
        @Composable
        get() = localExtendedShape.current

    /**
     * Typography is the only token here whose type and local come from the wear design export; the
     * others use the shared export.
     */
    val typography: PolarisDesignTokenTypography
        @MarkerAnnotation
        @Composable
        get() = localExtendedPolarisTypography.current

    val elevations: ExtendedElevations
        @MarkerAnnotation
        @Composable
        get() = localExtendedElevations.current

    val opacity: ExtendedOpacity
        @MarkerAnnotation
        @Composable
        get() = localExtendedOpacity.current
}
