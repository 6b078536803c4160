/*
 * Holds one composable lambda that wraps TrendGraphPreviewContent and is created once, when this
 * object is first initialised.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder8 {
    @Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
    val contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1786529517, false, TrendGraphPreviewContent) as Function2<Composer, Int, Unit>
}
