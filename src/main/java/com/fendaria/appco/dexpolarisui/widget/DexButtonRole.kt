/*
 * Shared semantics block that marks a node with Role.Button; because it is an object, every use
 * refers to the same single instance.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal object DexButtonRole : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    {
        receiver.role = Role.Button
    }
}
