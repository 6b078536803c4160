/*
 * Holds two composable lambdas that are created once and shared. Each wraps a singleton lambda
 * instance under a fixed integer key and is cast to a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons60 {
    @Suppress("UNCHECKED_CAST")
    val firstLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1409888051, false, FirstSingletonLambda.instance) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val secondLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1910216809, false, SecondSingletonLambda.instance) as (Composer, Int) -> Unit
}
