/*
 * Holds one composable lambda, built once from PlaceholderContent under a fixed key, so
 * compositions share it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons48 {
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(889509740, false, PlaceholderContent) as Function2<Composer, Int, Unit>
}
