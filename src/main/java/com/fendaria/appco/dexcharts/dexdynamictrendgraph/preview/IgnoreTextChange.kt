/*
 * Text-change callback that discards every string passed to it.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
object IgnoreTextChange : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
