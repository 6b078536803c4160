/*
 * Holds one shared composable lambda built from ComposeLambdaHolder.instance and typed as a
 * (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName")
internal object ComposableSingletons34 {
      @JvmField
      val composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1086674414, false, ComposeLambdaHolder.instance) as (Composer, Int) -> Unit
}
