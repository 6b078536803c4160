/*
 * Closes the dialog by passing false to setShowDialog, without adding or changing any data.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

class DismissDialogAction(val setShowDialog: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setShowDialog(false)
    }

}
