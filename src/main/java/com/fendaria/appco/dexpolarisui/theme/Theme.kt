package com.fendaria.appco.dexpolarisui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.fendaria.appco.dexpolarisui.theme.designexport.Dimensions
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalDimensions
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedColors
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedElevations
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedOpacity
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedPolarisTypography
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalExtendedShape
import com.fendaria.appco.dexpolarisui.theme.designexport.LocalSpacing
import com.fendaria.appco.dexpolarisui.theme.designexport.PolarisDesignTokenTypography
import com.fendaria.appco.dexpolarisui.theme.designexport.Spacing

/**
 * Provides the design tokens read through [DexPolarisUITheme] and the Material color scheme to
 * [content]. Without an override the default design export applies; a dynamic (wallpaper) Material
 * scheme is used only where the platform offers one.
 */
@Composable
fun DexPolarisUITheme(
    themeOverride: DexPolarisUIThemeInterface? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    val theme = themeOverride ?: remember { DefaultDexPolarisUITheme() }
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> theme.darkColorScheme
        else -> theme.lightColorScheme
    }
    val extendedColors = if (darkTheme) theme.darkExtendedColors else theme.lightExtendedColors
    val typography = remember(extendedColors) { PolarisDesignTokenTypography(extendedColors) }
    CompositionLocalProvider(
        LocalExtendedColors provides extendedColors,
        LocalExtendedPolarisTypography provides typography,
        LocalExtendedShape provides theme.extendedShape,
        LocalExtendedElevations provides theme.extendedElevations,
        LocalExtendedOpacity provides theme.extendedOpacity,
        LocalSpacing provides Spacing(),
        LocalDimensions provides Dimensions(),
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
