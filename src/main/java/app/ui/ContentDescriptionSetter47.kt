/*
 * Sets a semantics node's content description to the string given at construction, so
 * accessibility services can read it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter47(val description: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = description
    }
}
