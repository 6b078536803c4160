/*
 * A text-change callback that accepts any string and does nothing with it.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
object IgnoreText : (String) -> Unit {
    override fun invoke(input: String) = Unit
}
