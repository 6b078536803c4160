/*
 * Builds a semantics block for a tooltip action that marks the node as a button and labels it with
 * the action item's title.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem

import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexTooltipActionSemantics(
    private val actionItem: DexActionItem,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperties: SemanticsPropertyReceiver) {
        semanticsProperties.role = Role.Button
        // The title becomes the content description, so screen readers announce the action by its
        // title.
        semanticsProperties.contentDescription = actionItem.title
    }
}
