/*
 * Holds two Compose lambda singletons, each created once from a composable instance and exposed as
 * a mutable Java field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the composable lambda singletons
object ComposableLambdas9 {

    /**
     * The false argument marks the lambda as not tracked for recomposition.
     */
    @JvmField
    var primaryLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-222463405, false, PrimaryComposable.instance) as Function2<Composer, Int, Unit>

    @JvmField
    var secondaryLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1034018766, false, SecondaryComposable.instance) as Function2<Composer, Int, Unit>
}
