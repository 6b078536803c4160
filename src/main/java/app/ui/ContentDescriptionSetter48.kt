/*
 * Sets the stored text as the accessibility content description on whichever semantics receiver it
 * is invoked with.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSetter48(private val description: String): Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = description
  }
}
