/*
 * Closes the dialog by passing false to setShowDialog, and does nothing else.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DismissDialogAction(
    private val setShowDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }
}
