/*
 * Holds, in a mutable field, a composable lambda instance built around ScreenContentLambda48 for
 * use as preview content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder11 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var previewContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(201774207, false, ScreenContentLambda48) as Function2<Composer, Int, Unit>
}
