/*
 * Compose restart lambda that calls EventsPreview again with the changed flags captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PreviewContentLambda2(@JvmField val changedFlags: Int) : (Composer?, Int) -> Unit {

  /**
   * The nextChanged value from the caller is ignored, and only the captured flags are passed on.
   */
  override fun invoke(composer: Composer?, nextChanged: Int) {
    // Restarts the preview with the forced-recompose bit set.
    EventsPreview(composer, updateChangedFlags(changedFlags or 1))
  }
}
