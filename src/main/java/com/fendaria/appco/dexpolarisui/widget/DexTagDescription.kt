package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

// Exposes the tag text as the accessibility content description.
@MarkerAnnotation
class DexTagDescription(private val text: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Assigning here replaces the node's content description with the tag text, so screen readers
     * announce it.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
