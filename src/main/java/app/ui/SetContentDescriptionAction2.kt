/*
 * Semantics block that sets the node's accessibility content description to the captured string,
 * so screen readers announce that text.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetContentDescriptionAction2(@JvmField val ____ContentDescription____: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = ____ContentDescription____
    }
}
