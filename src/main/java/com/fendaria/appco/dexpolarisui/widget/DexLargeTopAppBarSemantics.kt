/*
 * Writes accessibility semantics for the large top bar, giving it the button role and a
 * description built from the title and the navigation-icon text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexLargeTopAppBarSemantics(private val strings: TopAppBarStringCollection) {
    @MarkerAnnotation
    operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        // Joins the two strings with a newline, so the title Inbox and the description Back become
        // Inbox, a line break, then Back.
        semantics.contentDescription =
            "${strings.title}\n${strings.navigationIconContentDescription}"
    }
}
