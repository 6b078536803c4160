/*
 * Acts as a Compose semantics block that sets one fixed accessibility content description on the
 * receiver it is invoked with.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(private val description: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = description
    }
}
