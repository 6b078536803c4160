/*
 * Wraps a fixed string as a semantics lambda that sets it as the node's content description.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter75(val description: String) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = description
  }
}
