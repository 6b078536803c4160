/*
 * A composable function object that renders PreviewNewLists when invoked, with no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewNewListsLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewNewLists()
    }
}
