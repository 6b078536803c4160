/*
 * Applied as a semantics lambda to the small title, it gives the node a button role and one
 * description joining the title and the navigation icon description.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import app.ui.MarkerAnnotation

/** Semantics of the small top app bar title. */
@MarkerAnnotation
class DexSmallTopAppBarTitleSemantics(private val strings: TopAppBarStringCollection) :
    (SemanticsPropertyReceiver) -> Unit {

    @MarkerAnnotation
    override fun invoke(new: SemanticsPropertyReceiver) {
        new.role = Role.Button
        // For example, the title "Inbox" with the description "Back" gives "Inbox\nBack".
        new.contentDescription =
            strings.title + "\n" + strings.navigationIconContentDescription
    }
}
