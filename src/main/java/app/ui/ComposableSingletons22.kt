/*
 * Holds one shared composable lambda, keyed -726160228 and created without tracking, that renders
 * GlucoseReadingScreenContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons22 {
    /**
     * The cast cannot be checked at runtime because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var themeLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-726160228, false, @Composable { GlucoseReadingScreenContent() }) as Function2<Composer, Int, Unit>
}
