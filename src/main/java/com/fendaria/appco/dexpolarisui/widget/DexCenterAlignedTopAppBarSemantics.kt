/*
 * Fills a semantics receiver for the center-aligned top bar, marking it as a button and describing
 * it by its title and navigation-icon text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexCenterAlignedTopAppBarSemantics(
    private val strings: TopAppBarStringCollection
) {
    @MarkerAnnotation
    operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        // Example: the title Inbox and the description Back yield Inbox, a newline, then Back.
        semantics.contentDescription =
            "${strings.title}\n${strings.navigationIconContentDescription}"
    }
}
