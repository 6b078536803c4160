/*
 * Semantics block that sets a node's content description to the string captured at construction,
 * for accessibility services.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter22(val description: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = description
    }
}
