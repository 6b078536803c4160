/*
 * Sets a semantics node's accessibility content description to a fixed string whenever it is
 * applied as a semantics block.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSetter46(
    private val stringResources: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = stringResources
    }
}
