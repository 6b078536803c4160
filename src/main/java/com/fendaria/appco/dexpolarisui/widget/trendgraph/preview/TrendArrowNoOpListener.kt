/*
 * Singleton string callback that discards every value, so a trend arrow picker can run without
 * acting on selections.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object TrendArrowNoOpListener : (String) -> Unit {
    override fun invoke(value: String) {
        // No-op listener for preview
    }
}
