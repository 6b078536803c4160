/*
 * Holds a shared no-op callback that can serve as a default action.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import app.ui.MarkerAnnotation

@MarkerAnnotation
val EMPTY_ACTION: () -> Unit = {
    // do nothing
}
