/*
 * Stores one composable lambda, built from ContentLambda, in a mutable static field cast to the
 * plain (Composer, Int) signature.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: (Composer, Int) -> Unit =
        composableLambdaInstance(-1644503940, false, ContentLambda) as (Composer, Int) -> Unit
}
