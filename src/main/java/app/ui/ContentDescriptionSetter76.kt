/*
 * Sets a fixed content description on whichever semantics receiver it is given, matching the
 * lambda shape that a Compose semantics block accepts.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.Unit

class ContentDescriptionSetter76(
    val description: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
