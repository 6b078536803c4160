/*
 * Holds the four theme arguments and, when invoked during composition, passes them unchanged to
 * DexPolarisWearUITheme, so the themed call can be built once and emitted later.
 */
package com.fendaria.appco.dexpolarisui.wear.theme

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUIThemeInterface

class WearThemeDexPolarisWearUITheme2(
    val themeOverride: DexPolarisUIThemeInterface?,
    val isP3Supported: Boolean,
    val darkTheme: Boolean,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        DexPolarisWearUITheme(
            themeOverride = themeOverride,
            isP3Supported = isP3Supported,
            darkTheme = darkTheme,
            content = content
        )
    }
}
