/*
 * Restart lambda that calls TextPairContent again with the captured text, secondary text and value
 * when Compose recomposes the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentLambda3(
  val `$text`: String,
  val `$secondaryText`: String,
  val `$value`: Long,
  val `$$changed`: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(`$composer`: Composer?, `$changed`: Int) {
    // The lowest bit is set on the flags captured from the original call, and the result goes
    // through updateChangedFlags before it is passed on.
    TextPairContent(
      `$text`,
      `$secondaryText`,
      `$value`,
      `$composer`,
      updateChangedFlags(`$$changed` or 1)
    )
  }
}
