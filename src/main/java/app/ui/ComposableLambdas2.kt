/*
 * Holds two composable lambdas that are created once, in this singleton, and cast to the
 * (Composer, Int) function form: the first renders DexTopAppBarContent3 and the second wraps
 * ScreenContentLambda41.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas2 {

    @Suppress("UNCHECKED_CAST")
    val firstLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(96440450, false, @Composable { DexTopAppBarContent3() }) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    val secondLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-168322418, false, ScreenContentLambda41) as Function2<Composer, Int, Unit>
}
