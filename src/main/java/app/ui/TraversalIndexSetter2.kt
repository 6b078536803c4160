/*
 * Semantics block that sets a node's traversal index to 1, so accessibility traversal visits it
 * after siblings left at the default of 0.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class TraversalIndexSetter2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(arg0: SemanticsPropertyReceiver) {
        arg0.traversalIndex = 1f
    }
}
