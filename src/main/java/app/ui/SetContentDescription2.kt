/*
 * Function object that can serve as a Compose semantics block, setting the node's content
 * description to the fixed string given at construction.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetContentDescription2(private val contentDescription: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val contentDescription = contentDescription

        // Each invocation assigns the same stored string.
        receiver.contentDescription = contentDescription
    }
}
