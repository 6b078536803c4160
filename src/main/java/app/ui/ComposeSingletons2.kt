/*
 * Holds one cached composable lambda that draws the trend graph preview, cast to a plain function
 * taking a Composer and flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposeSingletons2 {
    @Suppress("UNCHECKED_CAST")
    val lambda = composableLambdaInstance(-574401433, false, @Composable { TrendGraphPreviewLambda.Content() }) as (Composer, Int) -> Unit
}
