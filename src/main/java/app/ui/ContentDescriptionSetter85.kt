/*
 * Builds, from a description, a semantics block that casts its argument to
 * SemanticsPropertyReceiver and sets its contentDescription.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

val ContentDescriptionSetter85 = { description: String -> { semantics: Any ->
        val receiver = semantics as SemanticsPropertyReceiver
        receiver.contentDescription = description
    }
 }
