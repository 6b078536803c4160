/*
 * A composable function object that renders PreviewWorkshop when invoked, with no arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

class PreviewWorkshopLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewWorkshop()
    }
}
