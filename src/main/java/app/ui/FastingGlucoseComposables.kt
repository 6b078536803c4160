/*
 * Holds one mutable composable lambda, built with a fixed key and an empty body, cast to a plain
 * two-argument function of Composer and Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object FastingGlucoseComposables {
    @Suppress("UNCHECKED_CAST")
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(728425183, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
}
