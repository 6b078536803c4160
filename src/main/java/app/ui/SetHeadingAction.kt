/*
 * Semantics block that marks the receiving Compose node as a heading.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Sets [SemanticsProperties.Heading].
 */
class SetHeadingAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.heading()
    }
}
