/*
 * Semantics block that always marks a node with the image role, and sets its content description
 * only when one is given.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class DescriptionSemanticsLambda(private val description: String?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // With a null description, contentDescription is left unset.
        description?.let { receiver.contentDescription = it }
        receiver.role = Role.Image
    }
}
