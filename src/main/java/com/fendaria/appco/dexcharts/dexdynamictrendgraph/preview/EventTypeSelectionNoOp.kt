/*
 * String callback that ignores its argument and does nothing.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object EventTypeSelectionNoOp : (String) -> Unit {
    override fun invoke(it: String) {}
}
