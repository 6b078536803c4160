/*
 * Keeps one composable lambda in a static field so every caller reuses the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a single shared composable lambda instance.
 */
internal object ComposableLambdaHolder3 {

    /**
     * Built once when the object loads, under a fixed key; the unchecked cast exposes it as a
     * plain two-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1708274549, false, TrendGraphPlaceholderLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
