/*
 * Creates two composable lambda instances once, wrapping PrimaryComposableContent and
 * SecondaryComposableContent, and keeps them in fields so every caller gets the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda instances.
 */
@StabilityMarker
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsHolder {
    /**
     * Passing false as the second argument creates the lambda as untracked.
     */
    @JvmField
    var primaryContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1455408750, false, PrimaryComposableContent) as Function2<Composer, Int, Unit>

    @JvmField
    var secondaryContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1100264829, false, SecondaryComposableContent) as Function2<Composer, Int, Unit>
}
