/*
 * Holds one shared composable lambda that wraps ComposableContentLambda.instance, cast so callers
 * can invoke it as a two-argument function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AlertComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1745937147,
            false,
            ComposableContentLambda.instance
        ) as Function2<Composer, Int, Unit>
}
