/*
 * Renders the small top app bar's navigation icon only when the actions ask for a back button;
 * otherwise invoking it emits nothing.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexSmallTopAppBarNavigationIcon(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors,
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        if (actions.showBackButton) {
            // The close-button flag and the navigation handlers both come from the same actions
            // object, and the icon uses the colors' navigation icon content color.
            SetTopAppBarNavigationIcon(
                strings,
                actions.showBackButtonAsCloseButton,
                actions.navigationIconActions,
                testTag,
                colors.navigationIconContentColor
            )
        }
    }
}
