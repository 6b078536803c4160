/*
 * Caches two composable lambdas, each wrapping a content object under its own fixed key, so
 * Compose can reuse them instead of rebuilding them.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons53 {
    /**
     * These fields are mutable and exposed as plain JVM fields, so any caller can replace a cached
     * lambda.
     */
    @JvmField
    var primaryContent:
            Function2<Composer, Int, Unit> =
        composableLambdaInstance(-194063641, false, ScreenContentComposable2) as Function2<Composer, Int, Unit>

    @JvmField
    var secondaryContent:
            Function2<Composer, Int, Unit> =
        composableLambdaInstance(-542297930, false, AppContentLambda) as Function2<Composer, Int, Unit>
}
