/*
 * Holds one mutable, JVM-visible composable lambda built from BackgroundColumn under a fixed group
 * key, with tracking disabled.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DoseDisplayComposables {
  /** Shared composable lambda instance for [BackgroundColumn]. */
  @JvmField
  var contentLambda: (Composer, Int) -> Unit =
      composableLambdaInstance(-421736601, false, BackgroundColumn) as (Composer, Int) -> Unit
}
