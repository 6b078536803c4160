/*
 * Holds one composable lambda built from ComposeLambdaCacheContent.instance, created when the
 * object is first accessed and replaceable because it is a var.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaCache {
    // Cached composable lambda instance shared across compositions
    @Suppress("UNCHECKED_CAST")
    var lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-752969737, false, ComposeLambdaCacheContent.instance) as (Composer, Int) -> Unit
}
