/*
 * A composable function object that renders PreviewListRadioGroup when invoked and takes no
 * arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewListRadioGroupLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewListRadioGroup()
    }
}
