/*
 * Holds two composable lambdas, each built once when the object initializes, wrapping a content
 * object and cast to a Composer-and-Int function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposeLambdaHolder6 {
    var contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(802658024, false, NoneStateContent) as Function2<Composer, Int, Unit>
    var warmupContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1552481992, false, WarmupScreenContent.instance) as Function2<Composer, Int, Unit>
}
