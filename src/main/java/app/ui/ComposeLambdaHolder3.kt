/*
 * Holds one composable lambda built from ScreenComposables9.instance, exposed as a plain
 * two-argument function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaHolder3 {
    /**
     * The cast is unchecked, so a mismatched lambda shape surfaces only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val composable: (Composer, Int) -> Unit =
        composableLambdaInstance(317664282, false, ScreenComposables9.instance) as (Composer, Int) -> Unit
}
