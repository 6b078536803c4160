package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder14 {

    // Composable content registered under a fixed group key
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2071766197, false, ComposableContentLambda) as Function2<Composer, Int, Unit>

}
