/*
 * Holds one untracked composable lambda instance, under a fixed key, that wraps
 * ScreenContent.instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object LegalUpdateComposables {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(996422535, false, ScreenContent.instance) as Function2<Composer, Int, Unit>
}
