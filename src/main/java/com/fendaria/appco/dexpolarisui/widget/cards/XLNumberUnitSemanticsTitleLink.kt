/*
 * Sets a node's accessibility description by joining the title and the link text, for use as a
 * semantics block.
 */
package com.fendaria.appco.dexpolarisui.widget.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class XLNumberUnitSemanticsTitleLink(
    public val accessibilityTitle: String,
    public val linkText: AnnotatedString,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The strings are joined with no separator, and the AnnotatedString becomes its plain
        // text, so "Title" and "Legal" give "TitleLegal".
        receiver.contentDescription = accessibilityTitle + linkText
    }
}
