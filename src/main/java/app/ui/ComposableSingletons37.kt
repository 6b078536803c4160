/*
 * Holds one shared composable lambda around ComposablePreviewLambda, so it is built once and
 * reused rather than rebuilt per composition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons37 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1480529281, false, ComposablePreviewLambda) as (Composer, Int) -> Unit
}
