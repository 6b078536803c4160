/*
 * Builds a semantics block that marks a node as a button, described by the collection's cancel
 * icon text.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * The lambda takes SemanticsPropertyReceiver as its receiver, so it sets properties on whatever
 * node applies it.
 */
internal fun SearchBarSemantics(strings: SearchBarStringCollection): SemanticsPropertyReceiver.() -> Unit =
    {
        role = Role.Button
        contentDescription = strings.cancelIconContentDescription
    }
