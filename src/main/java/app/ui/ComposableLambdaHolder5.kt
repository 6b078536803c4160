/*
 * Keeps one composable lambda, built when the object first loads, that renders TrendGraphContent11
 * as untracked content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder5 {
    @JvmField
    var previewLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1794810795, false, TrendGraphContent11) as Function2<Composer, Int, Unit>

}
