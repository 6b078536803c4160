/*
 * Keeps one shared composable lambda, which wraps PreviewContent8 under a fixed key, in a mutable
 * static field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-35490415, false, PreviewContent8) as Function2<Composer, Int, Unit>
}
