/*
 * Holds one shared composable lambda wrapping TrendGraphSettingsComposeLambda under a fixed key,
 * untracked, cast to a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ConsentComposables {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -218841395,
        false,
        TrendGraphSettingsComposeLambda
    ) as Function2<Composer, Int, Unit>
}
