/*
 * Semantics block that gives a node the stored content description and the Image role, so
 * accessibility services announce it as an image with that text.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class ImageContentDescriptionSemantics(private val contentDescription: String) : Function1<SemanticsPropertyReceiver, Unit> {
    @Override
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = contentDescription
        semanticsPropertyReceiver.role = Role.Image
    }
}
