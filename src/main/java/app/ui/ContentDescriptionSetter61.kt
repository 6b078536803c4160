/*
 * Holds a string and, when invoked on a semantics receiver, assigns it unchanged as the content
 * description.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter61(val rawDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = rawDescription
    }
}
