/*
 * Wraps RangeChartContent2 in a composable lambda that is created once when this object
 * initializes and can then be reused by callers.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds a cached composable lambda instance
internal object ComposableSingletons15 {

    @Suppress("UNCHECKED_CAST")
    var composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(82494124, false, RangeChartContent2) as (Composer, Int) -> Unit
}
