/*
 * Sets isTraversalGroup to true on whatever semantics receiver it is applied to.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

class TraversalGroupSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(traversal: SemanticsPropertyReceiver) {
        traversal.isTraversalGroup = true
    }
}
