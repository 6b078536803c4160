/*
 * Holds one composable lambda built around TrendGraphContent20.instance, reassignable because it
 * is a var.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PensComposables {
    var pensLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2003751917, false, TrendGraphContent20.instance) as Function2<Composer, Int, Unit>
}
