package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

import app.ui.MarkerAnnotation

@MarkerAnnotation
object DexTopAppBarDefaults {

    /**
     * Returns the primary colors for the top app bar
     *
     * @return the primary colors for the top app bar
     */
    val primary: TopAppBarColors
        /**
         * The scrolled container uses the same surface color, so the bar keeps its color on
         * scroll. Action icons use textPrimary, not iconPrimary.
         */
        @Composable
        get() = TopAppBarDefaults.topAppBarColors(
            containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
            scrolledContainerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
            navigationIconContentColor = DexPolarisUITheme.colorScheme.iconPrimary,
            titleContentColor = DexPolarisUITheme.colorScheme.textPrimary,
            actionIconContentColor = DexPolarisUITheme.colorScheme.textPrimary,
        )

    /**
     * Returns the secondary colors for the top app bar
     *
     * @return the secondary colors for the top app bar
     */
    val secondary: TopAppBarColors
        /**
         * Only the container, navigation icon and title colors are set. The scrolled container and
         * action icon colors keep the Material 3 defaults.
         */
        @Composable
        get() = TopAppBarDefaults.topAppBarColors(
            containerColor = DexPolarisUITheme.colorScheme.surfaceSecondary,
            navigationIconContentColor = DexPolarisUITheme.colorScheme.iconPrimary,
            titleContentColor = DexPolarisUITheme.colorScheme.textPrimary,
        )
}
