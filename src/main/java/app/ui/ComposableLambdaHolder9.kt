/*
 * Holds one shared composable lambda instance wrapping PreviewScreenLambda, cast to the
 * two-argument Composer function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdaHolder9 {
    @Suppress("UNCHECKED_CAST")
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1768008856, false, PreviewScreenLambda) as Function2<Composer, Int, Unit>
}
