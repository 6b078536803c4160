/*
 * A composable function object that renders PreviewListGroup when invoked, with no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewListGroupLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewListGroup()
    }
}
