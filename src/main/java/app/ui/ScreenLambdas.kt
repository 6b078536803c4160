/*
 * Holds two composable lambdas. Each is created once by composableLambdaInstance with a fixed key
 * and tracking off, and is shared as a mutable static field typed as a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances.
 */
object ScreenLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var screenContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-222711618, false, ScreenContentLambda45.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(769350765, false, ComposableContent13.INSTANCE) as Function2<Composer, Int, Unit>
}
