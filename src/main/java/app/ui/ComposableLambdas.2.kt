package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    // Restartable composable content backed by a shared lambda instance
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1816454809, false, ComposableContentLambda) as Function2<Composer, Int, Unit>
}
