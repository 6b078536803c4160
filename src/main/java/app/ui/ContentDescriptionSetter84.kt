/*
 * Semantics block that sets the node's accessibility content description to the fixed string given
 * at construction.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.jvm.functions.Function1

class ContentDescriptionSetter84(val value: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = this.value
    }
}
