/*
 * Wraps a call to OrientationDialog as a (Composer, Int) function, keeping every argument so the
 * same call can be replayed later with a fresh composer; the file-level suppression lets it
 * reference compiler-runtime members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes OrientationDialog when its recompose scope is restarted.
class ActivityComposableLambda(
  private val`$dialogData`: SensorSettings,
  private val`$onAction`: (MarkerInterface3) -> Unit,
  private val`$activity`: Activity,
  private val `$modifier`: Modifier,
  private val `$changed`: Int,
  private val `$force`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    // Sets the lowest bit of the saved changed mask before updating it, and ignores p1, so the
    // replayed call is marked as forced.
    OrientationDialog(
      dialogData=`$dialogData`,
      onAction=`$onAction`,
      activity=`$activity`,
      modifier=`$modifier`,
      composer=p0,
      `$changed`=updateChangedFlags(`$changed` or 1),
      `$force`=`$force`)
  }
}
