/*
 * Holds two composable lambdas, built once when the object is first used, each wrapping a body
 * object under a fixed key so every caller shares the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda instances created once and shared
object ComposableLambdaHolder {
    /**
     * The cast exposes the instance as a plain function of Composer and Int.
     */
    @Suppress("UNCHECKED_CAST")
    val cachedLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1122910150, false, CachedLambdaBody.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val screenContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2066426951, false, ScreenContentBody.INSTANCE) as Function2<Composer, Int, Unit>
}
