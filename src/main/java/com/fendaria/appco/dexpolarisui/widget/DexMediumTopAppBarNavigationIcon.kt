/*
 * Draws the medium top app bar's navigation icon, but only while actions.showBackButton is true;
 * otherwise Content emits nothing at all.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

/** Navigation icon of the medium top app bar. */
@MarkerAnnotation
class DexMediumTopAppBarNavigationIcon(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors,
) {

    @MarkerAnnotation
    @Composable
    fun Content() {
        if (actions.showBackButton) {
            // The close-or-arrow choice comes from showBackButtonAsCloseButton, clicks go to
            // navigationIconActions, and the tint is the colors' navigationIconContentColor.
            SetTopAppBarNavigationIcon(
                strings = strings,
                showCloseNotArrow = actions.showBackButtonAsCloseButton,
                onClick = actions.navigationIconActions,
                testTag = testTag,
                tint = colors.navigationIconContentColor,
            )
        }
    }
}
