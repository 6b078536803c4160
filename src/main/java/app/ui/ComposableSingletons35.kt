/*
 * Holds one composable lambda, built once from contentContent with a fixed key and no tracking,
 * for reuse.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons35 {
    @Suppress("UNCHECKED_CAST")
    var contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-60798009, false, contentContent) as (Composer, Int) -> Unit
}
