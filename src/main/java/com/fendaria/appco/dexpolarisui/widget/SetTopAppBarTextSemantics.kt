/*
 * Builds a semantics block that exposes the title text as the node's content description and marks
 * that node as a heading.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class SetTopAppBarTextSemantics(private val title: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            contentDescription = title
            // Marking the node as a heading lets accessibility services move to the title by
            // heading.
            heading()
        }
    }
}
