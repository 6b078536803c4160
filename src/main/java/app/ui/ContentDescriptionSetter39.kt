/*
 * Semantics lambda that assigns the captured string as the receiver's accessibility content
 * description on every invocation.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter39(private val `$contentDescription`: String) : (SemanticsPropertyReceiver) -> Unit {
  override operator fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    `$this$semantics`.contentDescription = `$contentDescription`
  }
}
