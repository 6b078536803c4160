/*
 * Holds one shared composable lambda that renders BoxContentComposable, created once under a fixed
 * key so callers can reuse it instead of building a new one.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ComposableNaming")
object ComposableHolder13 {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(138861341, false, @Composable { BoxContentComposable() }) as Function2<Composer, Int, Unit>
}
