/*
 * Serves as a selection callback that accepts any string and changes no state.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
private object TrendArrowIgnoreSelection : (String) -> Unit {
    override fun invoke(selection: String) {
        // The selection is ignored.
    }
}
