/*
 * Holds one shared composable lambda instance that wraps TrendGraphPreviewContent2 under a fixed
 * integer key.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons18 {
    @Suppress("UNCHECKED_CAST")
    var composable: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1231606189, false, TrendGraphPreviewContent2) as Function2<Composer, Int, Unit>
}
