/*
 * Holds one replaceable composable lambda built from ScreenContentLambda23.instance and cast to
 * the function type that takes a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object TooltipComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(23671880, false, ScreenContentLambda23.instance) as Function2<Composer, Int, Unit>
}
