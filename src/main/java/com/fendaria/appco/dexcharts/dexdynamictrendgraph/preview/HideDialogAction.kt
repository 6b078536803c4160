/*
 * Zero-argument callback that forwards false to the supplied dialog-visibility setter.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class HideDialogAction(private val setShowDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
