/*
 * Semantics lambda that marks the node it is applied to as a heading for accessibility services.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal class HeadingSemanticsAction2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.heading()
    }
}
