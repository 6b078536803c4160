/*
 * Holds one composable lambda instance that wraps SwitchContentLambda under a fixed key and is
 * cast to a plain function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas20 {
    @Suppress("UNCHECKED_CAST")
    var lambda: (Composer?, Int) -> Unit =
        composableLambdaInstance(246548913, false, SwitchContentLambda) as (Composer?, Int) -> Unit
}
