/*
 * Picks the small top app bar's title text and renders it as the Small bar type, using the colors'
 * title content color.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexSmallTopAppBarTitle(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors,
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // An override title wins; otherwise the title from the string collection is shown.
        val titleToDisplay = actions.titleStringOverride?.invoke() ?: strings.title

        // The override function is called again on every invocation, so each recomposition shows
        // whatever it currently returns.
        SetTopAppBarText(
            titleToDisplay,
            TopAppBarType.Small,
            testTag,
            colors.titleContentColor
        )
    }
}
