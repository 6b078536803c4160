/*
 * Acts as a Compose semantics block of type (SemanticsPropertyReceiver) -> Unit and is built with
 * a label string.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsTagLambda(
    private val label: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are applied.
    }
}
