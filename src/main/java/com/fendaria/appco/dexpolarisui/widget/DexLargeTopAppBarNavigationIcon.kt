/*
 * Supplies the navigation-icon slot of a large top bar, using the same rule and arguments as the
 * center-aligned version, with the colour taken from navigationIconContentColor.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexLargeTopAppBarNavigationIcon(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // A false showBackButton leaves the slot empty, and showBackButtonAsCloseButton is read
        // only after this check passes.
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
