/*
 * Sets a node's accessibility description by joining the title and the value, for use as a
 * semantics block.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class XLNumberUnitSemanticsTitleValue(
    public val accessibilityTitle: String,
    public val value: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The strings are joined with no separator, so "Title" and "100" give "Title100".
        receiver.contentDescription = accessibilityTitle + value
    }
}
