/*
 * Restart block that re-runs TitledLabelPlain with the error texts, modifier and flags it
 * captured, so Compose can recompose that call on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class InsulinPenScreenLambda(
  val `$errorTitleTextId`: String,
  val `$errorContentTextId`: String?,
  val `$errorButtonTextId`: String?,
  val `$errorButtonContentDescriptionId`: String?,
  val `$modifier`: Modifier?,
  val `$changed`: Int,
  val `$changed1`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p0: Composer, p1: Int) {
    // OR-ing 1 into the saved flags marks the re-run as forced; the Int that Compose passes in is
    // ignored.
    TitledLabelPlain(`$errorTitleTextId`, `$errorContentTextId`, `$errorButtonTextId`,
        `$errorButtonContentDescriptionId`, `$modifier`, p0, updateChangedFlags(`$changed` or 1), `$changed1`)
  }
}
