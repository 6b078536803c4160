/*
 * Applies a semantics block that sets the node's accessibility content description to a fixed
 * string; it is a stateless object, so one instance serves every use.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
object EgvPlotSectionReadoutSemantics12 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(thisSemantics: SemanticsPropertyReceiver) {
        thisSemantics.contentDescription = "placeholder"
    }
}
