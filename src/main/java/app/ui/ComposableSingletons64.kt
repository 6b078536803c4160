/*
 * Holds one shared composable lambda wrapping ContentLambda40.content, created once when the
 * object loads so every use gets that same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons64 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-369969008, false, ContentLambda40.content) as Function2<Composer, Int, Unit>
}
