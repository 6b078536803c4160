/*
 * Used as a semantics lambda for the medium title, it marks the node as a button and merges the
 * title with the navigation icon description.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import app.ui.MarkerAnnotation

/** Semantics of the medium top app bar title. */
@MarkerAnnotation
class DexMediumTopAppBarTitleSemantics(private val strings: TopAppBarStringCollection) :
    (SemanticsPropertyReceiver) -> Unit {

    @MarkerAnnotation
    override fun invoke(new: SemanticsPropertyReceiver) {
        new.role = Role.Button
        // For example, the title "Settings" with the description "Back" gives "Settings\nBack".
        new.contentDescription =
            strings.title + "\n" + strings.navigationIconContentDescription
    }
}
