/*
 * Compose semantics block that sets the node's content description to the string captured at
 * construction.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter58(
    @JvmField val contentDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
    }
}
