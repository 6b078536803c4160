/*
 * Supplies the title slot of a center-aligned top bar, choosing the text and passing it with the
 * CenterAligned type and the title colour.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexCenterAlignedTopAppBarTitle(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // If titleStringOverride is null or its result is null, strings.title is used; otherwise
        // the override is called each time this runs.
        val topAppBarText = actions.titleStringOverride?.invoke() ?: strings.title

        SetTopAppBarText(
            topAppBarText,
            TopAppBarType.CenterAligned,
            testTag,
            colors.titleContentColor
        )
    }
}
