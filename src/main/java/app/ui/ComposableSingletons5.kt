/*
 * Holds one Compose lambda wrapping TrendGraphPreview2, created when the object loads and shared
 * by every use.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons5 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1895678583, false, TrendGraphPreview2) as Function2<Composer, Int, Unit>
}
