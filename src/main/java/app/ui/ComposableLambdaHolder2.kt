/*
 * Holds three composable lambdas, one each for AppEducationScreenContent, BackgroundBoxLambda and
 * SensorInsertionContent. Each is created once, when the object is initialised, with a fixed key
 * and tracking disabled. The fields are mutable, so callers can replace them.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder2 {
    @JvmField
    var firstContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1495589435, false, AppEducationScreenContent) as Function2<Composer, Int, Unit>

    @JvmField
    var secondContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(109932987, false, BackgroundBoxLambda) as Function2<Composer, Int, Unit>

    @JvmField
    var thirdContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1683105848, false, SensorInsertionContent) as Function2<Composer, Int, Unit>
}
