/*
 * Sets a fixed content description on a semantics receiver, for use as a semantics block.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter21(val description: String) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each call assigns the same stored description to whichever receiver it is given.
        receiver.contentDescription = description
    }
}
