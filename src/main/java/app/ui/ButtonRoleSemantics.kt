/*
 * Semantics block that tags the receiving element with the Button role, so accessibility services
 * announce it as a button.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class ButtonRoleSemantics: (SemanticsPropertyReceiver)->Unit {
    override fun invoke(
        semanticsPropertyReceiver: SemanticsPropertyReceiver
    ) {
        semanticsPropertyReceiver.role = Role.Button
    }
}
