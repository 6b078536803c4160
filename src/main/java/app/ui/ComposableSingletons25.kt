/*
 * Holds four composable lambdas, each created once when the object loads. Each wraps its matching
 * ComposableSingletons25Lambda object under a fixed integer key with tracking off, so callers
 * reuse one shared instance instead of building a new one for each composition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons25 {
  @JvmField
  var lambda0: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-86099183, false, ComposableSingletons25Lambda0) as Function2<Composer, Int, Unit>

  @JvmField
  var lambda1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1897678522, false, ComposableSingletons25Lambda1) as Function2<Composer, Int, Unit>

  @JvmField
  var lambda2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(158003158, false, ComposableSingletons25Lambda2) as Function2<Composer, Int, Unit>

  @JvmField
  var lambda3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1603996662, false, ComposableSingletons25Lambda3) as Function2<Composer, Int, Unit>

  /**
   * Reads the field each time it is called, so it returns whatever lambda1 holds now, including
   * after a reassignment.
   */
  fun getLambda1(): Function2<Composer, Int, Unit> = lambda1
}
