/*
 * Wraps a fixed description string as a semantics block that sets the receiver's content
 * description when Compose invokes it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter11(
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = this@ContentDescriptionSetter11.description
    }
}
