/*
 * Collects composable button defaults that read DexPolarisUITheme: inverse interactive container
 * color with primary icon content, elevation0 at rest, and a fully rounded shape. Each getter
 * rebuilds its value on every read and must be called from composition.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@MarkerAnnotation
object DexButtonDefaults {
    /**
     * Disabled colors are not passed, so they keep the ButtonDefaults values.
     */
    val Colors: ButtonColors
    @MarkerAnnotation
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = DexPolarisUITheme.colorScheme.interactivePrimaryInverse,
        contentColor = DexPolarisUITheme.colorScheme.iconPrimary
    )

    /**
     * Only defaultElevation is set; pressed, focused, hovered and disabled elevations keep the
     * ButtonDefaults values.
     */
    val Elevation: ButtonElevation
    @MarkerAnnotation
    @Composable
    get() = ButtonDefaults.buttonElevation(
        defaultElevation = DexPolarisUITheme.elevations.elevation0
    )

    val Shape: Shape
    @MarkerAnnotation
    @Composable
    get() = RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
}
