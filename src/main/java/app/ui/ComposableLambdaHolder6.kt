/*
 * Holds one composable lambda, created once when the object initializes and shared by every
 * caller.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder6 {
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1291539834, false, ComposableSingletonContent) as Function2<Composer, Int, Unit>
}
