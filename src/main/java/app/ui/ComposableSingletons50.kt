/*
 * Holds one composable lambda that wraps ComposableContentLambda. It is created once and exposed
 * as a static field for reuse.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons50 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            145607019,
            false,
            ComposableContentLambda
        ) as Function2<Composer, Int, Unit>
}
