/*
 * Holds one composable lambda built around ScreenContentLambda47 on first access and cast to the
 * Composer-and-Int function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object NovoPenLambdaHolder {
    val lambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            173259206,
            false,
            ScreenContentLambda47
        ) as Function2<Composer, Int, Unit>
}
