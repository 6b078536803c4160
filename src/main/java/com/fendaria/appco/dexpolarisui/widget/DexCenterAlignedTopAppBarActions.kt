/*
 * Packages the action slot of a center-aligned top bar as an object that is invoked with a
 * RowScope receiver.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexCenterAlignedTopAppBarActions(
    private val strings: TopAppBarStringCollection,
    private val actions: TopAppBarActions,
    private val testTag: String
) {
    @MarkerAnnotation
    @Composable
    operator fun RowScope.invoke() {
        // Forwards the three held values unchanged, in this argument order.
        SetTopAppBarActions(strings, actions, testTag)
    }
}
