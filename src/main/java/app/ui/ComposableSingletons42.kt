/*
 * Holds two reassignable composable lambdas, each created once at object initialization from its
 * content and cast to a plain (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons42 {
    var composableFirst: (Composer, Int) -> Unit =
        composableLambdaInstance(-1273189967, false, FirstComposableContent) as (Composer, Int) -> Unit
    var composableSecond: (Composer, Int) -> Unit =
        composableLambdaInstance(641115965, false, SecondComposableContent) as (Composer, Int) -> Unit
}
