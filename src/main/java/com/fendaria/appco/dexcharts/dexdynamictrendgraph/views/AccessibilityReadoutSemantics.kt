package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.ui.MarkerAnnotation

/**
 * Sets the accessibility readout as content description, or an empty one if there is none.
 */
@MarkerAnnotation
class AccessibilityReadoutSemantics(
    private val accessibilityReadout: String?
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null readout still sets a content description, an empty one, rather than leaving the
        // property unset.
        semantics.contentDescription = accessibilityReadout ?: ""
    }
}
