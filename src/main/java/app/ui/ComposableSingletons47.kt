/*
 * Keeps a single composable lambda, built once when the object loads from
 * SingletonContentLambda.INSTANCE with tracking turned off.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons47 {
    @JvmField
    public var `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1062178920, false, SingletonContentLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
