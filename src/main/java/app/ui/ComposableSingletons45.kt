/*
 * Holds one shared composable lambda built from TrendGraphComposable2.renderContent, so callers
 * reuse a single instance instead of creating new ones.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons45 {
    @JvmField
    var composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-127420916, false, TrendGraphComposable2.renderContent) as (Composer, Int) -> Unit
}
