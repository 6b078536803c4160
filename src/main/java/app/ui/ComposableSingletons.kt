/*
 * Holds three composable lambdas as shared singletons. Each is built once, when the object is
 * first used, by composableLambdaInstance with a fixed integer key and tracking turned off. The
 * unchecked casts expose them as plain (Composer?, Int) functions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletons {
    var lambda1: (Composer?, Int) -> Unit =
        composableLambdaInstance(2114508657, false, TrendGraphEventContent.instance) as (Composer?, Int) -> Unit
    var lambda2: (Composer?, Int) -> Unit =
        composableLambdaInstance(-592427572, false, @Composable { TrendGraphContent14.Content() }) as (Composer?, Int) -> Unit
    var lambda3: (Composer?, Int) -> Unit =
        composableLambdaInstance(-1744321448, false, TrendGraphContent12) as (Composer?, Int) -> Unit
}
