/*
 * Semantics block that sets the node's content description to the given text, for use where a
 * (SemanticsPropertyReceiver) -> Unit lambda is expected.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class ButtonLoaderSemantics(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    {
        receiver.contentDescription = description
    }
}
