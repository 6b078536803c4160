/*
 * A semantics block for an end-list entry that marks it as a button for accessibility and
 * describes it by its number and unit.
 */
package com.fendaria.appco.dexpolarisui.widget.insulindoselog

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import app.ui.MarkerAnnotation

@MarkerAnnotation
class InsulinDoseEndListSemantics(
    private val number: String,
    private val unit: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.role = Role.Button
        // No separator is added, so "5" and "U" give "5U".
        semanticsPropertyReceiver.contentDescription = "$number$unit"
    }
}
