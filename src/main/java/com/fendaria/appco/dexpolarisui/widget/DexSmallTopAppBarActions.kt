/*
 * Keeps the inputs for a small top app bar's action row and, when invoked, passes them unchanged
 * to SetTopAppBarActions.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexSmallTopAppBarActions(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val testTag: String,
) {
    /**
     * This is a RowScope extension, so it can be invoked only where a RowScope receiver is in
     * scope, such as a row of actions.
     */
    @MarkerAnnotation
    @Composable
    operator fun RowScope.invoke() {
        SetTopAppBarActions(
            strings,
            actions,
            testTag,
        )
    }
}
