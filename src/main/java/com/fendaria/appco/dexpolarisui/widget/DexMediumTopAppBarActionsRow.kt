/*
 * Keeps the medium top app bar's strings, actions and test tag, and its Content, usable only
 * inside a Row's content block, forwards all three as they are to SetTopAppBarActions.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import app.ui.MarkerAnnotation

/** Actions row of the medium top app bar. */
@MarkerAnnotation
class DexMediumTopAppBarActionsRow(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val testTag: String,
) {

    @MarkerAnnotation
    @Composable
    fun RowScope.Content() {
        SetTopAppBarActions(strings = strings, actions = actions, testTag = testTag)
    }
}
