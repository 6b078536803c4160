/*
 * A composable function object that renders PreviewDexList when invoked, with no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewDexListLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewDexList()
    }
}
