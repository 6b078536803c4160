/*
 * Holds one shared composable lambda that wraps ButtonContentLambda and is cast to a function
 * taking a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons24 {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-988813313, false, ButtonContentLambda) as Function2<Composer, Int, Unit>
}
