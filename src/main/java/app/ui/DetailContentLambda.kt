/*
 * Wraps a PanelComposables call as a Composer-taking lambda; the suppression permits calling the
 * runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class DetailContentLambda(@JvmField public val `$changed`: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, `$composer`: Int) {
    // Ignores its Int argument and passes the stored flags instead.
    PanelComposables(composer, updateChangedFlags(`$changed` or 0b0001))
  }
}
