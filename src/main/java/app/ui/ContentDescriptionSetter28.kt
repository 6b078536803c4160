package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Simple class that sets a contentDescription on a Semantics node
 */
class ContentDescriptionSetter28(
    val contentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Invokes this function with the given semantics receiver.
     * Sets the `contentDescription` property on the semantics node to the content description provided in the constructor.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
    }
}
