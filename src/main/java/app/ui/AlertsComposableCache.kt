/*
 * Holds one untracked composable lambda, built once at initialization from
 * ContentLambda34.instance under a fixed key.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AlertsComposableCache {
    var lambda: Function2<Composer, Int, Unit>

    init {
        @Suppress("UNCHECKED_CAST")
        lambda = composableLambdaInstance(1658270745, false, ContentLambda34.instance) as Function2<Composer, Int, Unit>
    }
}
