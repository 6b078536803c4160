/*
 * A composable function object that renders PreviewDexListDisabled when invoked and takes no
 * arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewDexListDisabledLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewDexListDisabled()
    }
}
