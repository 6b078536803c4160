/*
 * Keeps one shared composable lambda built from ComposableContentLambda, created once when the
 * object first loads.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder12 {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  var contentLambda: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-856681528, false, ComposableContentLambda) as Function2<Composer, Int, Unit>
}
