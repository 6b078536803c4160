/*
 * Builds a callback for Compose to re-run trendSummaryContent with the summary, modifier and flags
 * captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart block that re-runs trendSummaryContent on recomposition.
class DoseConfigContentLambda(
  private val trendSummary: TrendSummary,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int
): Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // ORs 1 into changed before updateChangedFlags; the flags passed to invoke are not forwarded.
    DisplayableEventUtils.trendSummaryContent(
      trendSummary, modifier, composer,
      updateChangedFlags(changed or 0x00000001), defaultFlags
    )
  }
}
