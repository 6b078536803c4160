/*
 * Semantics block that registers the shared measurer as the node's design-info provider, exposing
 * layout details through the semantics tree.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxSemanticsProvider(
    val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}
