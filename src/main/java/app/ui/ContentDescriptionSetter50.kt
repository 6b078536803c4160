/*
 * Wraps one fixed string as a Compose semantics block that sets an accessibility description.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// SemanticsPropertyReceiver setter lambda that writes a constant `contentDescription`.
class ContentDescriptionSetter50(
    val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call overwrites the receiver's description with the same stored text.
     */
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = description
    }
}
