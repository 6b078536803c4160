/*
 * Holds one composable lambda instance wrapping ManualDoseScreenContent, created once and reused
 * on every access.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons13 {
    @JvmField
    var settingsLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2132088826, false, ManualDoseScreenContent) as (Composer, Int) -> Unit
}
