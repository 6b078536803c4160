/*
 * A composable function object that renders PreviewWorkshopExample when invoked and takes no
 * arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewWorkshopExampleLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewWorkshopExample()
    }
}
