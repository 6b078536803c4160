/*
 * Semantics block that sets a node's traversal index to 1. This makes accessibility traversal
 * visit the node after siblings that keep the default index of 0.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

class TraversalIndexSetter() : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        val that = receiver
        that.traversalIndex = 1.0f
    }
}
