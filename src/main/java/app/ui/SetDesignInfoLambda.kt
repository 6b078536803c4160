/*
 * Semantics callback that, when applied to a semantics receiver, stores the captured Measurer2
 * there as its design-info provider; the suppression allows references that visibility rules would
 * otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

@ExcludeExhaustive
internal class SetDesignInfoLambda(
  val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.designInfoProvider = measurer
  }
}
