/*
 * Holds two composable lambdas, wrapping Main and secondaryContent, each built once with its own
 * fixed key so every composition reuses the same instances.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons36 {
    @Suppress("UNCHECKED_CAST")
    var lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(-1610561766, false, Main) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    var lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(-706791047, false, secondaryContent) as (Composer, Int) -> Unit

}
