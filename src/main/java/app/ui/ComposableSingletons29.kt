/*
 * Caches a single composable lambda wrapping AlertSettingsScreenContent.animateScrollAndHighlight,
 * so compositions reuse one instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons29 {
    @Suppress("UNCHECKED_CAST")
    val `lambda-1396264558`: (Composer, Int) -> Unit =
        composableLambdaInstance(1209806609, false, AlertSettingsScreenContent.animateScrollAndHighlight) as (Composer, Int) -> Unit
}
