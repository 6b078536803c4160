/*
 * Shows the medium top app bar's title as Medium-type text in the colors' title color, preferring
 * a caller-supplied override over the fixed title string.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

/** Title of the medium top app bar. */
@MarkerAnnotation
class DexMediumTopAppBarTitle(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors,
) {

    @MarkerAnnotation
    @Composable
    fun Composable() {
        // A null titleStringOverride falls back to strings.title, while a set one is invoked again
        // on every run of this function.
        val titleStringToDisplay = actions.titleStringOverride?.invoke() ?: strings.title
        SetTopAppBarText(
            text = titleStringToDisplay,
            type = TopAppBarType.Medium,
            testTag = testTag,
            color = colors.titleContentColor,
        )
    }
}
