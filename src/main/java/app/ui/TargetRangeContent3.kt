/*
 * Calls the TargetRangeContent composable on a StateFlow receiver, forwarding the stored callbacks
 * and change flags to it each time it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.StateFlow

class TargetRangeContent3 public constructor(
  private val `$receiver`: StateFlow<*>,
  private val `$onDismissRequest`: () -> Unit,
  private val `$onConfirmation`: (Int) -> Unit,
  private val `$$changed`: Int,
) : (Composer, Int) -> Unit {
  public override operator fun invoke(p0: Composer, p1: Int) {
    (this.`$receiver` as (StateFlow<GlucoseBounds>)).TargetRangeContent(this.`$onDismissRequest`,
        this.`$onConfirmation`, p0, updateChangedFlags(`$$changed` or 1))
  }
}
