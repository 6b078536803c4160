/*
 * Holds one shared composable lambda that wraps HolderContentLambda.instance under a fixed key,
 * with tracking off.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder9 {
    @JvmField
    var contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-625303829, false, HolderContentLambda.instance) as (Composer, Int) -> Unit
}
