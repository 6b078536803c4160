/*
 * Compose semantics block that, when run on a node's semantics receiver, sets that node's content
 * description to the stored string.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionApplier2(val contentDescription: String) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = this.contentDescription
    }
}
