/*
 * Holds four Compose lambda singletons, each created once on first access of the object by
 * wrapping a block under a fixed key with tracking off, then cast to the Composer-and-Int
 * signature.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdas12 {
    val lambdaOne: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 347432671,
        tracked = false,
        block = DelayHoursMinutesScreen.instance,
    ) as Function2<Composer, Int, Unit>
    val lambdaTwo: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -730925031,
        tracked = false,
        block = TrendGraphContent8,
    ) as Function2<Composer, Int, Unit>
    val lambdaThree: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 395908112,
        tracked = false,
        block = TrendGraphContentLambda5,
    ) as Function2<Composer, Int, Unit>
    /**
     * Unlike the other three, this block is an inline lambda calling TrendGraphScreen4 rather than
     * an existing object reference.
     */
    val lambdaFour: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1170890675,
        tracked = false,
        block = @Composable { TrendGraphScreen4() },
    ) as Function2<Composer, Int, Unit>
}
