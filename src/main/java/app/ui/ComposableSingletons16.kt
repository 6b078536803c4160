/*
 * Holds one composable lambda wrapping RouteScreenContent, created at object initialization under
 * a fixed key and untracked.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons16 {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1428334611, false, RouteScreenContent) as (Composer, Int) -> Unit
}
