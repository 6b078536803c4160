package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.jvm.functions.Function1

/**
 * Sets the content description used by the accessibility service to describe an element
 */
class ContentDescriptionLambda2(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {

  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = description
  }
}
