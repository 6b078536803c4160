/*
 * Exposes one shared composable lambda wrapping TooltipDialogContentLambda, unchecked-cast to a
 * function taking a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder8 {

    @Suppress("UNCHECKED_CAST")
    val lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1218782787, false, TooltipDialogContentLambda) as Function2<Composer, Int, Unit>
}
