/*
 * Lets a restarted recompose scope rerun SheetList with the same list; the suppressions allow the
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-invokes [SheetComposables.SheetList] for the list when its scope recomposes. */
internal class ListContentLambda2(
  @JvmField val `$list`: List<Function2<Composer?, Int?, Unit>>,
  @JvmField val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int) {
    // Sets the low flag bit so SheetList recomposes instead of skipping.
    SheetComposables.SheetList(`$list`, p1, updateChangedFlags(`$changed` or 1))
  }
}
