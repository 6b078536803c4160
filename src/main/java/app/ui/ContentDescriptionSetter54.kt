/*
 * Semantics block that copies the held text into the receiver's content description whenever
 * Compose applies it.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter54(val text: String) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.contentDescription = this.text
    }
}
