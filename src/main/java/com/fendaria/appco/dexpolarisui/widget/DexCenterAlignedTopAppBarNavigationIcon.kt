/*
 * Supplies the navigation-icon slot of a center-aligned top bar as a callable object that reads
 * its settings from the held actions and colours.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexCenterAlignedTopAppBarNavigationIcon(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // When showBackButton is false nothing is emitted and the slot stays empty; the
        // close-button flag only matters once this check passes.
        if (actions.showBackButton)
            SetTopAppBarNavigationIcon(
                strings,
                actions.showBackButtonAsCloseButton,
                actions.navigationIconActions,
                testTag,
                colors.navigationIconContentColor
            )
    }
}
