/*
 * Holds three composable lambdas, each created once at object initialization by
 * composableLambdaInstance from a content value under a fixed integer key with tracking off, then
 * cast to a function of Composer and Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ScreenComposables5 {
    val `lambda$1738888453`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1738888453, false, TrendHeaderContent) as Function2<Composer, Int, Unit>
    val `lambda$1203006941`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1203006941, false, GlucoseCardContent) as Function2<Composer, Int, Unit>
    val `lambda$-1791343200`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1791343200, false, BackgroundColumn2) as Function2<Composer, Int, Unit>
}
