/*
 * Marks a composable's semantics with the Button role so accessibility services announce it as a
 * button; TabsContent shares this single object across its tabs.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object RoleButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.role = Role.Button
    }
}
