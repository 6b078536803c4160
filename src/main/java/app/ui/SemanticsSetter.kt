package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter(private val tag: String): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // No semantics properties are set.
    }
}
