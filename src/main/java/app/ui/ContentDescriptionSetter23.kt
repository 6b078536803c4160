/*
 * Semantics block that assigns the captured string as the receiver's content description for
 * accessibility services.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter23(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = description
    }
}
