/*
 * Sets a node's accessibility description by joining the title and the supporting text, for use as
 * a semantics block.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class XLNumberUnitSemanticsTitleSupportingText(
    public val accessibilityTitle: String,
    public val supportingText: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The strings are joined with no separator, so "Title" and "Unit" are read as "TitleUnit".
        receiver.contentDescription = accessibilityTitle + supportingText
    }
}
