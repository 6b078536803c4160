/*
 * Sets a node's content description to the headline in TooltipState, read again each time the
 * block is invoked.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexTooltipHeadlineSemantics(
    private val tooltipState: TooltipState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
        // contentDescription takes a non-null String, so a missing headline falls back to an empty
        // string.
        semanticsProperties.contentDescription = tooltipState.headline ?: ""
    }
}
