package com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview

import app.ui.MarkerAnnotation

// Text-change handler that ignores its input.
@MarkerAnnotation
class EmptyStringCallback {
    /**
     * Does nothing with the text, so every edit is dropped.
     */
    operator fun invoke(it: String) {
    }
}
