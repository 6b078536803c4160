/*
 * Supplies the title slot of a large top bar, resolving the text and passing it with the Large
 * type and the title colour.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexLargeTopAppBarTitle(
    private val actions: TopAppBarActions,
    private val strings: TopAppBarStringCollection,
    private val testTag: String,
    private val colors: TopAppBarColors
) {
    @MarkerAnnotation
    @Composable
    operator fun invoke() {
        // A null override or a null result from it falls back to strings.title; otherwise the
        // override's text replaces the title.
        val topAppBarText = actions.titleStringOverride?.invoke() ?: strings.title

        SetTopAppBarText(
            topAppBarText,
            TopAppBarType.Large,
            testTag,
            colors.titleContentColor
        )
    }
}
