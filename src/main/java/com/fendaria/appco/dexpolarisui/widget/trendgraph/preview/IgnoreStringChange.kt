/*
 * Stateless string callback that discards every value it receives.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.preview

import app.ui.MarkerAnnotation

@MarkerAnnotation
object IgnoreStringChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
