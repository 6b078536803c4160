/*
 * String callback that discards its argument and has no effect.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object TimePickerNoOp : (String) -> Unit {
    override fun invoke(it: String) {}
}
