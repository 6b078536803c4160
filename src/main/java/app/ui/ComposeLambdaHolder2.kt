/*
 * Holds two composable lambda instances, created when the object is first initialized and cast to
 * the function shapes Compose calls them with, so every caller shares one instance per key.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ComposeLambdaHolder2 {
    var contentLambda: Function4<RangeChartScope, Modifier, Composer, Int, Unit> =
        composableLambdaInstance(-950423842, false, RangeChartContent.instance) as Function4<RangeChartScope, Modifier, Composer, Int, Unit>
    var itemContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(145989748, false, ItemContentLambda) as Function2<Composer, Int, Unit>
}
